/*
 * View callbacks that let the presenter flag one password field with a string-resource error.
 */
package work.waybill.app.ui.resetpassword;

import work.waybill.app.ui.base.MvpView;

public interface ResetPasswordMvpView extends MvpView {
    void onCurrentPasswordError(int resId);

    void onNewPasswordError(int resId);

    void onConfirmPasswordError(int resId);
}
