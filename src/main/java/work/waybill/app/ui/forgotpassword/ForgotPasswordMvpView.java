/*
 * View contract adding a way back to the login screen.
 */
package work.waybill.app.ui.forgotpassword;

import work.waybill.app.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    void openLoginActivity();

}
