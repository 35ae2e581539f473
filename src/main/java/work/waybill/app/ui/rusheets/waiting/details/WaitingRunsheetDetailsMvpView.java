/*
 * Callbacks that show a loaded shipment, open the accepted runsheet, or report a rejection.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import work.waybill.app.data.network.model.WaitingShipment;
import work.waybill.app.ui.base.MvpView;

public interface WaitingRunsheetDetailsMvpView extends MvpView {

    void updateUI(WaitingShipment waitingShipmentsDetails);

    void openRunsheetDetailsActivity(int id);

    void showRejectStatus();
}
