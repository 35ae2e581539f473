/*
 * Loads waiting runsheets and accepts shipments on behalf of an attached WaitingRunsheetMvpView.
 * Both requests run on the io scheduler, deliver results on the ui scheduler and are added to the
 * shared CompositeDisposable. Each result first clears the progress indicator. It then either
 * passes data on or shows the server's message, falling back to api_default_error when that
 * message is null or empty. Error handlers leave early once the view is detached and send ANError
 * failures to handleApiError.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class WaitingRunsheetPresenter<V extends WaitingRunsheetMvpView> extends BasePresenter<V> implements WaitingRunsheetMvpPresenter<V> {

    @Inject
    public WaitingRunsheetPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Only delegates to BasePresenter; no load starts here, since the activity's onResume
        // triggers the first one.
        super.onAttach(mvpView);
    }

    @Override
    public void doAcceptShipment(int shipmentId) {
        // Unlike getRunsheetList, this shows the dialog even during a pull. The handlers below
        // therefore always close it, and stop the spinner as well when a pull is active.
        getMvpView().showLoadingMessage(R.string.loading_accept);
        // Work starts only at subscribe, and the returned Disposable is added so it can be
        // disposed together with the other requests.
        getCompositeDisposable().add(getDataManager()
                .updateAcceptShipment(shipmentId, "accept")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if(getMvpView().isSwipeRefreshActive()) {
                            getMvpView().stopSwipeRefresh();
                        }
                        // A status matching success in any letter case counts as accepted. The
                        // view then opens details using the runsheet id from the response, not the
                        // shipment id that was sent.
                        if(response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().openRunsheetDetailsActivity(response.getRunsheetId());
                        } else {
                            // Any other status shows the server's message if it has text, and
                            // otherwise the default error string.
                            if(response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if(getMvpView().isSwipeRefreshActive()) {
                            getMvpView().stopSwipeRefresh();
                        }
                        // Only an ANError goes to handleApiError. Other throwables just clear the
                        // indicators.
                        if(throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                })
        );
    }

    @Override
    public void getRunsheetList() {
        // A pull-to-refresh already shows the spinner, so the dialog appears only for other loads,
        // such as the one from onResume.
        if(!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_waiting_runsheets);
        }
        getCompositeDisposable().add(getDataManager()
        .getWaitingRunsheets()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                // Uses the same check as above. After a pull, isSwipeRefreshActive is true, so the
                // spinner is stopped and there is no dialog to hide.
                if(!getMvpView().isSwipeRefreshActive()) {
                    getMvpView().hideLoading();
                } else {
                    getMvpView().stopSwipeRefresh();
                }
                if(response.getStatus().equalsIgnoreCase("success")) {
                    // A null list leaves the rows from the previous load on screen.
                    if(response.getRunsheets() != null) {
                        getMvpView().updateRunsheetList(response.getRunsheets());
                    }
                } else {
                    if(response.getMessage() != null && !response.getMessage().isEmpty()) {
                        getMvpView().showMessage(response.getMessage());
                    } else {
                        getMvpView().showMessage(R.string.api_default_error);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Once onDetach has run, nothing is touched on the destroyed view.
                if(!isViewAttached()) {
                    return;
                }
                if(!getMvpView().isSwipeRefreshActive()) {
                    getMvpView().hideLoading();
                } else {
                    getMvpView().stopSwipeRefresh();
                }
                // Other throwables only clear the indicator and show no message.
                if(throwable instanceof ANError) {
                    ANError anError = (ANError) throwable;
                    handleApiError(anError);
                }
            }
        }));
    }
}
