/*
 * Drives the profile screen from values the DataManager keeps in shared storage and from three
 * network calls. setUpView runs on attach and after each successful refresh. It reads the stored
 * fields, using "" when one is absent, and pushes each into the view. Logout, upload and refresh
 * each show a loading message, subscribe on the io scheduler, deliver on the ui scheduler, and add
 * the subscription to the shared CompositeDisposable. A successful upload chains into
 * updateProfileInfo, so the new avatar appears only after that second call rewrites storage.
 */
package work.waybill.app.ui.profile;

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
import work.waybill.app.utils.rx.SchedulerProvider;

public class MyProfilePresenter<V extends MyProfileMvpView> extends BasePresenter<V> implements MyProfileMvpPresenter<V> {

    @Inject
    public MyProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // The view must be set by super.onAttach before setUpView, which reaches it through
        // getMvpView.
        setUpView();
    }

    /**
     * An absent key yields "", which updateProfileImage treats as "keep the current picture". The
     * text fields simply show blank.
     */
    void setUpView() {

        getMvpView().updateTitle(getDataManager().readSharedString("userTitle",""));
        getMvpView().updateFirstName(getDataManager().readSharedString("firstName",""));
        getMvpView().updateLastName(getDataManager().readSharedString("lastName",""));
        getMvpView().updateEmail(getDataManager().readSharedString("email",""));
        getMvpView().updatePhone(getDataManager().readSharedString("phone",""));
        getMvpView().updateProfileImage(getDataManager().readSharedString("avatar",""));
        getMvpView().updateIdentityType(getDataManager().readSharedString("idnType",""));
        getMvpView().updateIdentityNo(getDataManager().readSharedString("idnNo",""));
    }

    @Override
    public void doLogout() {

        getMvpView().showLoadingMessage(R.string.session_out);
        getCompositeDisposable().add(getDataManager()
                .doLogoutCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                        getMvpView().hideLoading();

                        // The status is compared without regard to case. Any other status shows
                        // the server's message when it is non-empty, and api_default_error
                        // otherwise.
                        if(response.getStatus().equalsIgnoreCase("success")) {
                            // The stored mode is set to logged out before the view is told to log
                            // out, so anything reading it afterwards already sees that state.
                            getDataManager().writeSharedInt("loggedInMode", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
                            getMvpView().doLogout();
                        }
                        else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Errors that arrive after the view has gone are dropped. Non-ANError
                        // throwables only hide the loading message and show nothing.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                })
        );
    }

    @Override
    public void uploadProfilePicture(String imagePath) {

        getMvpView().showLoadingMessage(R.string.updaing);
        // Every stored text field is sent back unchanged, and imagePath is the only new value in
        // the request.
        getCompositeDisposable().add(getDataManager()
                .doUpdateUserDetailsCall(getDataManager().readSharedString("userTitle",""),
                        getDataManager().readSharedString("firstName",""),
                        getDataManager().readSharedString("lastName",""),
                        getDataManager().readSharedString("email",""),
                        getDataManager().readSharedString("phone",""),
                        getDataManager().readSharedString("idnType",""),
                        getDataManager().readSharedString("idnNo",""),
                        imagePath)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                        getMvpView().hideLoading();

                        if(response.getStatus().equalsIgnoreCase("success")) {
                            // Success does not update the screen directly. It starts a fresh
                            // details request, which then rewrites storage and redraws.
                            updateProfileInfo();
                        }
                        else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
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
                })
        );
    }

    @Override
    public void updateProfileInfo() {

        getMvpView().showLoadingMessage(R.string.updaing);
        getCompositeDisposable().add(getDataManager()
                .doUserDetailsCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UserDetailsResponse>() {
                    @Override
                    public void accept(UserDetailsResponse response) throws Exception {

                        getMvpView().hideLoading();

                        // On success each user field is copied into shared storage: userId as an
                        // int, the rest as strings.
                        if(response.getStatus().equalsIgnoreCase("success")) {

                            getDataManager().writeSharedInt("userId",response.getData().getUser().getId());
                            getDataManager().writeSharedString("userTitle",response.getData().getUser().getTitle());
                            getDataManager().writeSharedString("firstName",response.getData().getUser().getFirstName());
                            getDataManager().writeSharedString("lastName",response.getData().getUser().getLastName());
                            getDataManager().writeSharedString("email",response.getData().getUser().getEmail());
                            getDataManager().writeSharedString("phone",response.getData().getUser().getPhoneNo());
                            getDataManager().writeSharedString("idnType",response.getData().getUser().getIdentityType());
                            getDataManager().writeSharedString("idnNo",response.getData().getUser().getIdentityNo());
                            getDataManager().writeSharedString("avatar",response.getData().getUser().getAvatar());
                            getDataManager().writeSharedString("role",response.getData().getUser().getRole());
                            // Collections are stored as Gson JSON strings, so any reader must
                            // parse them back with matching types.
                            getDataManager().writeSharedString("userAddress",new Gson().toJson(response.getData().getUser().getAddresses()));
                            getDataManager().writeSharedString("runsheets",new Gson().toJson(response.getData().getUser().getRunsheets()));
                            getDataManager().writeSharedString("assigned_shipments",new Gson().toJson(response.getData().getUser().getAssignedShipments()));
                            getDataManager().writeSharedString("shipments",new Gson().toJson(response.getData().getUser().getShipments()));
                            getDataManager().writeSharedString("due",new Gson().toJson(response.getData().getUser().getDue()));
                            getDataManager().writeSharedString("notifications",new Gson().toJson(response.getData().getUser().getNotifications()));

                            // Redraws from the values just written, so the screen and storage
                            // agree.
                            setUpView();

                        }
                        else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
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

                        // Only ANError failures go to handleApiError; any other error ends with
                        // the loading message hidden.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                })
        );
    }
}
