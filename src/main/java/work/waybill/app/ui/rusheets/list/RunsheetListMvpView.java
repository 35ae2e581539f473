/*
 * Callbacks through which the presenter drives the runsheet list screen: list contents, the
 * start/finish footer and times, opening details, initial setup and the route-map toggle.
 */
package work.waybill.app.ui.rusheets.list;

import java.util.List;

import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.MvpView;

public interface RunsheetListMvpView extends MvpView {

    void updateRunsheetList(List<Runsheets> runsheetsList);
    void updateFooterLayout(boolean showFooter);
    void updateStartNow(String started);
    void updateFinish(String finished);
    void openRunsheetDetails(int runsheetsId);
    void setupView();
    void isRouteMapEnabled(boolean isEnabled);

}
