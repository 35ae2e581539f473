package work.waybill.app.ui.dashboard;

import java.util.List;

import work.waybill.app.data.network.model.Statistics;
import work.waybill.app.ui.base.MvpView;

public interface DashboardMvpView extends MvpView {

    boolean isSwipeRefreshStarted();

    void stopSwipeRefresh();

    void openRunsheetDetails(int runsheetId);

    void updateBusinessLogo(String url);

    void updateUserName(String name);

    void updateUserImage(String url);

    void updateAssignedShipmentsCount(String count);

    void updateNotificationCount(String count);

    void showCreatePickup(boolean show);

    void showStatistics(List<Statistics> statistics);

    /**
     * versionName is the newest version in the Play Store; the screen offers the update when it
     * differs from the installed one.
     */
    void showPlaystoreUpdate(String versionName);

    void isShowWaitingShipments(boolean show);
}
