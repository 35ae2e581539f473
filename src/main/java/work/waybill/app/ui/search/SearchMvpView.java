/*
 * Screen contract for search: the presenter pushes found runsheets through updateSearchResults.
 */
package work.waybill.app.ui.search;

import java.util.List;

import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.MvpView;

public interface SearchMvpView extends MvpView {

    void updateSearchResults(List<Runsheets> runsheets);
}
