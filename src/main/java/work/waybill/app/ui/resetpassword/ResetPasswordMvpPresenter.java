/*
 * Presenter contract for the reset screen: a single entry point that takes the three raw field
 * values.
 */
package work.waybill.app.ui.resetpassword;

import work.waybill.app.ui.base.MvpPresenter;

public interface ResetPasswordMvpPresenter<V extends ResetPasswordMvpView> extends MvpPresenter<V> {
    void onResetClick(String currentPassword, String newPassword, String confirmPassword);
}
