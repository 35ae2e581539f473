/*
 * Callbacks the presenter uses to drive the route screen: set up the list, show routes, open a
 * runsheet, and query or stop the pull-to-refresh spinner.
 */
package work.waybill.app.ui.routes;

import java.util.List;

import work.waybill.app.data.network.model.Routes;
import work.waybill.app.ui.base.MvpView;

public interface RoutesListMvpView extends MvpView {
    void updateRoutesList(List<Routes> routesList);

    void setupView();

    void openRunsheetDetails(int runsheetId);

    //for swipe refresh
    void stopSwipeRefresh();
    boolean isSwipeRefreshActive();
}
