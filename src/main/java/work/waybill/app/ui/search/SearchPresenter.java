/*
 * Runs a shipment search against the server and reports the outcome to the attached view.
 * searchShipments hides the keyboard and shows a loading message. It then subscribes to
 * DataManager's track-number query on the io scheduler and handles the result on the ui scheduler.
 * The subscription is added to the CompositeDisposable held by BasePresenter.
 */
package work.waybill.app.ui.search;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class SearchPresenter<V extends SearchMvpView> extends BasePresenter<V>
        implements SearchMvpPresenter<V> {

    @Inject
    public SearchPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The found runsheets replace the list. When nothing matches, the list is emptied and the
     * server's message is shown.
     */
    @Override
    public void searchShipments(String term) {
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.loading_details);
        getCompositeDisposable().add(getDataManager().doTrackNoQueryCall(term)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        // A response counts as found only when status is "success" (case ignored)
                        // and both data and its runsheets are non-null. For example, status
                        // "SUCCESS" with null data goes to the else branch, which empties the
                        // list.
                        if (response.getStatus().equalsIgnoreCase("success")
                                && response.getData() != null && response.getData().getRunsheets() != null) {
                            getMvpView().updateSearchResults(response.getData().getRunsheets());
                        } else {
                            getMvpView().updateSearchResults(new ArrayList<>());
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Returning when no view is attached keeps the calls below from reaching a
                        // screen that has gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; any other throwable just
                        // ends the loading state and shows no message.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
}
