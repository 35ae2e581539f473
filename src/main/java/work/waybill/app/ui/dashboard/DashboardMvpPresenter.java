/*
 * Dashboard presenter contract, one per activity: handle logout, load user details, look up a
 * runsheet by tracking number and refresh the content.
 */
package work.waybill.app.ui.dashboard;

import work.waybill.app.di.PerActivity;
import work.waybill.app.ui.base.MvpPresenter;

@PerActivity
public interface DashboardMvpPresenter<V extends DashboardMvpView> extends MvpPresenter<V> {

    void OnLogoutClick();

    void getUserDetails();

    void getRunsheetId(String trackNo);

    void updateDashboardContent();
}
