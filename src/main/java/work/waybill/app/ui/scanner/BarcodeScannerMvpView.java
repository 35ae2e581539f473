/*
 * View callbacks: start scanning, then receive each looked-up runsheet id.
 */
package work.waybill.app.ui.scanner;

import work.waybill.app.ui.base.MvpView;

public interface BarcodeScannerMvpView extends MvpView {

    void setupView();

    void addRunsheetId(int runsheetId);
}
