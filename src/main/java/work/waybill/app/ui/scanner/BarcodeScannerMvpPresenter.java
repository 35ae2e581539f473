/*
 * Presenter contract for the scanner: look up a runsheet id from a tracking number, then upload
 * the collected ids.
 */
package work.waybill.app.ui.scanner;

import work.waybill.app.ui.base.MvpPresenter;

public interface BarcodeScannerMvpPresenter<V extends BarcodeScannerMvpView> extends MvpPresenter<V> {

    void getRunsheetId(String track_no);

    void updateShipment(String runsheetIds, String location, String status, String remarks, String signature, boolean markAsPaid);

}
