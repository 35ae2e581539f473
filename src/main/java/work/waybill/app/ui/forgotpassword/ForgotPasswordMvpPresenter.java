/*
 * Presenter contract for the forgot-password screen, taking the entered email.
 */
package work.waybill.app.ui.forgotpassword;

import work.waybill.app.ui.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {

    void onResetButtonClick(String emailId);

}
