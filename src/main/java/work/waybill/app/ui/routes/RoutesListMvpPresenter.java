/*
 * Actions the route list view asks of its presenter: load the routes, and resolve a scanned code
 * to a runsheet.
 */
package work.waybill.app.ui.routes;

import work.waybill.app.ui.base.MvpPresenter;

public interface RoutesListMvpPresenter<V extends RoutesListMvpView> extends MvpPresenter<V> {

    void getRouteLists();

    void getRunsheetId(String code);
}
