/*
 * Callbacks the presenter uses on the waiting list screen: fill the list, manage the refresh
 * spinner, and open a runsheet's details.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import java.util.List;

import work.waybill.app.data.network.model.Shipment;
import work.waybill.app.ui.base.MvpView;

public interface WaitingRunsheetMvpView extends MvpView {
    void setupView();
    void updateRunsheetList(List<Shipment> runsheets);
    void stopSwipeRefresh();
    boolean isSwipeRefreshActive();

    void openRunsheetDetailsActivity(int runsheetId);
}
