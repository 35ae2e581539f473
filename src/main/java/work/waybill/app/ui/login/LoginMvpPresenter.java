package work.waybill.app.ui.login;

import work.waybill.app.di.PerActivity;
import work.waybill.app.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    /**
     * Checks the fields, then signs in with the company and with the driver's account.
     */
    void onLoginClick(String email, String password);
}
