/*
 * Loads the route list and resolves scanned codes for the route screen. Both requests run on the
 * io scheduler, deliver on the ui scheduler and are added to the shared composite disposable. A
 * response counts as a success by its status string. A failure shows the server's message, or a
 * default text when that message is empty, and network errors go to handleApiError.
 */
package work.waybill.app.ui.routes;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class RoutesListPresenter<V extends RoutesListMvpView> extends BasePresenter<V> implements RoutesListMvpPresenter<V> {


    @Inject
    public RoutesListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Calling setupView from here means the view's list setup and first load happen as part of
        // attaching.
        getMvpView().setupView();
    }

    @Override
    public void getRouteLists() {
        // During a pull-to-refresh the spinner already shows progress, so the loading message
        // appears only for loads started another way, such as the first one from setupView.
        if (!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_routes);
        }
        getCompositeDisposable().add(
                getDataManager().doRoutesListCall()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Response>() {
                            @Override
                            public void accept(Response response) throws Exception {
                                // The refresh state is checked again so that whichever indicator
                                // is showing, the loading message or the spinner, is the one
                                // dismissed.
                                if (!getMvpView().isSwipeRefreshActive()) {
                                    getMvpView().hideLoading();
                                } else {
                                    getMvpView().stopSwipeRefresh();
                                }
                                // The status comparison ignores case, so "SUCCESS" counts as well.
                                if (response.getStatus().equalsIgnoreCase("success")) {
                                    // An empty route list clears the rows; a null one leaves the
                                    // rows already shown in place.
                                    if (response.getData().getRoutes() != null) {
                                        getMvpView().updateRoutesList(response.getData().getRoutes());
                                    }
                                } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                    // A non-empty server message is shown as it is; a null or
                                    // empty one falls through to the default error text below.
                                    getMvpView().showMessage(response.getMessage());
                                } else {
                                    getMvpView().showMessage(R.string.api_default_error);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // An error can arrive after onDestroy has detached the view, and
                                // in that case nothing is touched.
                                if (!isViewAttached()) {
                                    return;
                                }

                                if (!getMvpView().isSwipeRefreshActive()) {
                                    getMvpView().hideLoading();
                                } else {
                                    getMvpView().stopSwipeRefresh();
                                }
                                // Only ANError is passed on; any other throwable just ends the
                                // progress indicator and shows no message.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                }
                            }
                        }));
    }

    @Override
    public void getRunsheetId(String code) {

        // This always uses the loading message, because a scan never starts from the refresh
        // gesture.
        getMvpView().showLoadingMessage(R.string.loading_details);

        getCompositeDisposable().add(
                getDataManager().doTrackNoSearchCall(code)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Response>() {
                            @Override
                            public void accept(Response response) throws Exception {

                                getMvpView().hideLoading();
                                if (response.getStatus().equalsIgnoreCase("success")) {
                                    // The runsheet id from the response goes to the view, which
                                    // opens the details screen with it.
                                    getMvpView().openRunsheetDetails(response.getRunsheetId());
                                } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                    getMvpView().showMessage(response.getMessage());
                                } else {
                                    getMvpView().showMessage(R.string.api_default_error);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();

                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                }
                            }
                        }));
    }
}
