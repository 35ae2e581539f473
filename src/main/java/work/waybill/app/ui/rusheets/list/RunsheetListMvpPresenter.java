/*
 * Actions the runsheet list screen asks of its presenter: load a route's runsheets, look up a
 * tracking number, and start or finish a route.
 */
package work.waybill.app.ui.rusheets.list;

import work.waybill.app.ui.base.MvpPresenter;

public interface RunsheetListMvpPresenter<V extends RunsheetListMvpView> extends MvpPresenter<V> {

    void getRunsheetList(int routeNo);
    void getRunsheetId(String trackingNo);
    void postStartNow(int routeNo);
    void postEndNow(int routeNo);
}
