package work.waybill.app.ui.search;

import work.waybill.app.di.PerActivity;
import work.waybill.app.ui.base.MvpPresenter;

@PerActivity
public interface SearchMvpPresenter<V extends SearchMvpView> extends MvpPresenter<V> {

    /**
     * Asks the server for the driver's shipments that match the term.
     */
    void searchShipments(String term);
}
