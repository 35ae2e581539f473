/*
 * Drives the dashboard screen through three network actions: logout, a profile fetch and a
 * tracking-number search. Each one calls DataManager on the io scheduler, delivers the result on
 * the ui scheduler, and registers the subscription in the CompositeDisposable shared through
 * BasePresenter. The profile fetch writes every user field into shared preferences and then calls
 * updateDashboardContent, which reads those same keys back to fill the view. The view is therefore
 * always drawn from stored values rather than straight from the response. Any failure that arrives
 * as an ANError is passed to the base class's handleApiError.
 */
package work.waybill.app.ui.dashboard;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.UserDetailsResponse;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.VariableParser;
import work.waybill.app.utils.rx.SchedulerProvider;

public class DashboardPresenter<V extends DashboardMvpView>
        extends BasePresenter<V> implements DashboardMvpPresenter<V> {

    /**
     * Dagger builds this through DashboardPresenter_Factory, and the three dependencies are handed
     * straight to BasePresenter, whose getters the methods below use.
     */
    @Inject
    public DashboardPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to the base class; the dashboard needs no extra setup when its view attaches.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Shows the session-out message, then calls the logout endpoint. The stored loggedInMode is
     * switched to logged out only when the server reports success.
     */
    @Override
    public void OnLogoutClick() {
        getMvpView().showLoadingMessage(R.string.session_out);
        getCompositeDisposable().add(getDataManager().doLogoutCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // Loading is hidden first, so the dialog goes away whichever of the three
                        // branches below runs.
                        getMvpView().hideLoading();
                        // The status is compared ignoring case, so "Success" also counts. Any
                        // other status shows the server's message when it is non-null and
                        // non-empty, and otherwise the generic api_default_error text.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // The logged-out mode is written before doLogout, so the stored state
                            // already matches by the time the view reacts.
                            getDataManager().writeSharedInt("loggedInMode", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
                            getMvpView().doLogout();
                        } else if (response.getMessage() != null &&
                                !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path returns early once the view has detached, so no view
                        // method is called on a screen that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only an ANError is reported. Any other throwable just hides loading and
                        // shows nothing.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void getUserDetails() {
        if (!getMvpView().isSwipeRefreshStarted()) {
            getMvpView().showLoadingMessage(R.string.loading_details);
        }
        getCompositeDisposable().add(getDataManager().doUserDetailsCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UserDetailsResponse>() {
                    @Override
                    public void accept(UserDetailsResponse response) throws Exception {
                        if (!getMvpView().isSwipeRefreshStarted()) {
                            getMvpView().hideLoading();
                        }
                        // The swipe indicator is stopped in every outcome, success or failure, so
                        // it never keeps spinning.
                        getMvpView().stopSwipeRefresh();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // Only the user id is stored as an int. All other user fields are
                            // stored as strings under their own keys.
                            getDataManager().writeSharedInt(
                                    "userId", response.getData().getUser().getId());
                            getDataManager().writeSharedString(
                                    "userTitle", response.getData().getUser().getTitle());
                            getDataManager().writeSharedString(
                                    "firstName", response.getData().getUser().getFirstName());
                            getDataManager().writeSharedString(
                                    "lastName", response.getData().getUser().getLastName());
                            getDataManager().writeSharedString(
                                    "email", response.getData().getUser().getEmail());
                            getDataManager().writeSharedString(
                                    "phone", response.getData().getUser().getPhoneNo());
                            getDataManager().writeSharedString(
                                    "idnType", response.getData().getUser().getIdentityType());
                            getDataManager().writeSharedString(
                                    "idnNo", response.getData().getUser().getIdentityNo());
                            getDataManager().writeSharedString(
                                    "avatar", response.getData().getUser().getAvatar());
                            getDataManager().writeSharedString(
                                    "role", response.getData().getUser().getRole());
                            // Addresses, runsheets, shipments, due, notifications and statistics
                            // are nested structures. Each is serialised to JSON with Gson so it
                            // fits in a single string preference.
                            getDataManager().writeSharedString("userAddress",
                                    new Gson().toJson(response.getData().getUser().getAddresses()));
                            getDataManager().writeSharedString("runsheets",
                                    new Gson().toJson(response.getData().getUser().getRunsheets()));
                            getDataManager().writeSharedString("assigned_shipments",
                                    new Gson().toJson(response.getData().getUser().getAssignedShipments()));
                            getDataManager().writeSharedString("shipments",
                                    new Gson().toJson(response.getData().getUser().getShipments()));
                            getDataManager().writeSharedString(
                                    "due", new Gson().toJson(response.getData().getUser().getDue()));
                            getDataManager().writeSharedString("notifications",
                                    new Gson().toJson(response.getData().getUser().getNotifications()));
                            // The statistics list is wrapped in an object, for example a list [a,
                            // b] is stored as { "statistics": [a,b]}. updateDashboardContent
                            // parses this shape back into VariableParser.
                            getDataManager().writeSharedString("user_stastisctis",
                                    "{ \"statistics\": " +
                                            new Gson().toJson(response.getData().getUser().getStatisticsList()) + "}");

                            // The server login mode is recorded only after the whole profile has
                            // been stored.
                            getDataManager().writeSharedInt("loggedInMode", DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType());

                            getDataManager().writeSharedString("playstore_version_name",
                                    response.getData().getUser().getPlaystoreVersionName());
                            // Refreshes the view from the values that were just written, so the
                            // screen and the stored state agree.
                            updateDashboardContent();
                        } else if (response.getMessage() != null &&
                                !response.getMessage().isEmpty()) {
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
                        // Mirrors the success path: the dialog is hidden only if it was shown, and
                        // the swipe spinner is always stopped.
                        if (!getMvpView().isSwipeRefreshStarted()) {
                            getMvpView().hideLoading();
                        }
                        getMvpView().stopSwipeRefresh();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void getRunsheetId(String trackNo) {
        getMvpView().showLoadingMessage(R.string.loading_details);
        getCompositeDisposable().add(getDataManager().doTrackNoSearchCall(trackNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().openRunsheetDetails(response.getRunsheetId());
                        } else if (response.getMessage() != null &&
                                !response.getMessage().isEmpty()) {
                            getMvpView().onError(response.getMessage());
                        } else {
                            getMvpView().onError(R.string.some_error);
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

    @Override
    public void updateDashboardContent() {
        getMvpView().updateBusinessLogo(getDataManager().readSharedString(
                "companyImage", ""));
        // The first and last names are joined with a space, so if neither is stored the view
        // receives " ".
        getMvpView().updateUserName(getDataManager().readSharedString(
                "firstName", "") + " " +
                getDataManager().readSharedString("lastName", ""));
        getMvpView().updateUserImage(getDataManager().readSharedString(
                "avatar", ""));
        // The stored strings are handed to the view as they are, so these two receive the JSON
        // text written by getUserDetails, or "0" before any fetch.
        getMvpView().updateAssignedShipmentsCount(getDataManager().readSharedString(
                "assigned_shipments", "0"));
        getMvpView().updateNotificationCount(getDataManager().readSharedString(
                "notifications", "0"));
        getMvpView().showCreatePickup(getDataManager().readSharedBoolean(
                "crate_shipment", false));

        String stastistics = getDataManager().readSharedString(
                "user_stastisctis", "");
        // An empty string means no statistics have been saved yet, so parsing is skipped.
        if (!stastistics.equalsIgnoreCase("")) {
            VariableParser variableParser = new Gson().fromJson(stastistics, VariableParser.class);
            // Guards against a null parse result and an absent or empty list, so showStatistics
            // only ever gets at least one item.
            if (variableParser != null) {
                if (variableParser.getStatisticsList() != null &&
                        variableParser.getStatisticsList().size() > 0) {
                    getMvpView().showStatistics(variableParser.getStatisticsList());
                }
            }
        }
        getMvpView().showPlaystoreUpdate(getDataManager().readSharedString(
                "playstore_version_name", ""));
        getMvpView().isShowWaitingShipments(getDataManager().readSharedBoolean(
                "pref_waiting_shipments", false));
    }

}
