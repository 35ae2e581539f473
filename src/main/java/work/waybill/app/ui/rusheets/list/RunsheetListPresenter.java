/*
 * Presenter for the runsheet list. It turns its four view requests into DataManager calls that run
 * on the IO scheduler and report back on the UI scheduler, adding each subscription to the shared
 * CompositeDisposable. Every call shows a loading message, then hides it and either updates the
 * view or shows the server message, falling back to a default error. Starting or finishing a route
 * reloads the list on success, so the footer picks up the new times.
 */
package work.waybill.app.ui.rusheets.list;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class RunsheetListPresenter<V extends RunsheetListMvpView> extends BasePresenter<V>
        implements RunsheetListMvpPresenter<V> {

    @Inject
    public RunsheetListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * setupView is called after super.onAttach, which attaches the view that getMvpView() returns
     * here.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().setupView();
    }

    @Override
    public void getRunsheetList(int routeNo) {
        getMvpView().showLoadingMessage(R.string.loading_routes);
        getCompositeDisposable().add(getDataManager()
                .doRunsheetsListCall(routeNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            // The route-map flag is re-read from shared preferences on every list
                            // response, defaulting to false.
                            getMvpView().isRouteMapEnabled(getDataManager().readSharedBoolean("pref_route_map_enabled", false));

                            // The status match ignores case, so "SUCCESS" also counts as success.
                            if (response.getStatus().equalsIgnoreCase("success")) {
                                // When the runsheets array is null, the view gets neither a list
                                // update nor a message.
                                if (response.getData().getRunsheets() != null) {
                                    ArrayList<Runsheets> runsheetsList = response.getData().getRunsheets();
                                    // With time capture on, the footer shows the route's start and
                                    // finish times; route details are read without a null check.
                                    if (getDataManager().readSharedBoolean("time_capture", false)) {
                                        getMvpView().updateFooterLayout(true);
                                        getMvpView().updateStartNow(response.getData().getRouteDetails().getStartedAt());
                                        getMvpView().updateFinish(response.getData().getRouteDetails().getFinishedAt());
                                    } else
                                        getMvpView().updateFooterLayout(false);
                                    getMvpView().updateRunsheetList(runsheetsList);
                                }
                            } else {
                                // An empty or null server message falls back to the generic
                                // api_default_error string.
                                if (!(response.getMessage() == null) && !response.getMessage().isEmpty())
                                    getMvpView().showMessage(response.getMessage());
                                else
                                    getMvpView().showMessage(R.string.api_default_error);

                            }
                        },
                        throwable -> {
                            // If the view has detached, the error is dropped without touching it.
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            // Only networking-library ANErrors reach handleApiError; any other
                            // throwable just hides the loading indicator.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }

    /**
     * Resolves a tracking number to a runsheet id on the server and, on success, asks the view to
     * open that runsheet's details.
     */
    @Override
    public void getRunsheetId(String trackingNo) {
        getMvpView().showLoadingMessage(R.string.loading_details);
        getCompositeDisposable().add(getDataManager()
                .doTrackNoSearchCall(trackingNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();

                            if (response.getStatus().equalsIgnoreCase("success"))
                                getMvpView().openRunsheetDetails(response.getRunsheetId());

                            else {
                                if (!(response.getMessage() == null) && !response.getMessage().isEmpty())
                                    getMvpView().showMessage(response.getMessage());
                                else
                                    getMvpView().showMessage(R.string.api_default_error);

                            }
                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }

    /**
     * On success this chains into getRunsheetList, which shows its own loading message and
     * refreshes the started time in the footer.
     */
    @Override
    public void postStartNow(int routeNo) {
        getMvpView().showLoadingMessage(R.string.starting_route);
        getCompositeDisposable().add(getDataManager()
                .getStartRoute(routeNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (response.getStatus().equalsIgnoreCase("success")) {
                                getRunsheetList(routeNo);
                            } else {
                                if (!(response.getMessage() == null) && !response.getMessage().isEmpty())
                                    getMvpView().showMessage(response.getMessage());
                                else
                                    getMvpView().showMessage(R.string.api_default_error);

                            }
                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }

    /**
     * Same flow as postStartNow but for finishing; the reload brings in the finished time.
     */
    @Override
    public void postEndNow(int routeNo) {
        getMvpView().showLoadingMessage(R.string.finishing_route);
        getCompositeDisposable().add(getDataManager()
                .getFinishRoute(routeNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (response.getStatus().equalsIgnoreCase("success"))
                                getRunsheetList(routeNo);
                            else {
                                if (!(response.getMessage() == null) && !response.getMessage().isEmpty())
                                    getMvpView().showMessage(response.getMessage());
                                else
                                    getMvpView().showMessage(R.string.api_default_error);

                            }
                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }));
    }
}
