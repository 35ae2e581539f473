package work.waybill.app.ui.login;

import work.waybill.app.ui.base.MvpView;

/**
 * Each field error takes a string resource id.
 */
public interface LoginMvpView extends MvpView {

    void onEmailError(int resId);

    void onPasswordError(int resId);

    void openDashboardActivity();
}
