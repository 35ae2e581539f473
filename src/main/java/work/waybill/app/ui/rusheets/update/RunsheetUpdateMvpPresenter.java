/*
 * Defines the calls the update screen makes on its presenter: loading options and runsheet
 * details, and submitting one shipment update.
 */
package work.waybill.app.ui.rusheets.update;

import work.waybill.app.ui.base.MvpPresenter;

public interface RunsheetUpdateMvpPresenter<V extends RunsheetUpdateMvpView> extends MvpPresenter<V> {

    void getRunsheetDetails(int runsheetId);

    void loadData(int runsheetId);

    void updateShipment(int runsheetId, String location, String status, String remarks, String attachmentPath, boolean markAsPaid, int productId, String paymentMode, String amount, String productName);
}
