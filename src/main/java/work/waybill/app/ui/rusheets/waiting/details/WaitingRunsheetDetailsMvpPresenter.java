/*
 * Actions the waiting-shipment screen asks its presenter to run, each keyed by shipment id.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import work.waybill.app.ui.base.MvpPresenter;

public interface WaitingRunsheetDetailsMvpPresenter<V extends WaitingRunsheetDetailsMvpView> extends MvpPresenter<V> {

    void getShipmentDetails(int id);

    void doAcceptShipment(int id);

    void doRejectShipment(int id);
}
