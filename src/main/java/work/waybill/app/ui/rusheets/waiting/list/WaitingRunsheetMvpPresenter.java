/*
 * Presenter operations the waiting list screen calls: load the list, and accept one shipment by
 * id.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import work.waybill.app.ui.base.MvpPresenter;

public interface WaitingRunsheetMvpPresenter<V extends WaitingRunsheetMvpView> extends MvpPresenter<V> {
    void getRunsheetList();
    void doAcceptShipment(int shipmentId);
}
