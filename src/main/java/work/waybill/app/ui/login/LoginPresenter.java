/*
 * onLoginClick checks the fields in order and stops at the first problem, then runs the business
 * call and, only on a "success" status, saves the company and chains doLogin. Both calls subscribe
 * on the io scheduler, deliver on the ui scheduler and join the shared CompositeDisposable. A
 * non-success reply goes to showFailure, a thrown error to onCallError, and a successful login
 * stores the access token and logged-in mode before opening the dashboard.
 */
package work.waybill.app.ui.login;

import com.androidnetworking.error.ANError;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.BusinessDetails;
import work.waybill.app.data.network.model.LoginResponse;
import work.waybill.app.data.network.model.Variables;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * Sign-in runs in two calls: the business call finds the driver's company, whose address,
 * settings and lists are stored; the login call then runs against that company and gives the
 * access token.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoginClick(final String email, final String password) {
        // Order matters: empty email, then format, then empty password; with an empty email and an
        // empty password only empty_email is shown.
        if (email == null || email.isEmpty()) {
            getMvpView().onEmailError(R.string.empty_email);
            return;
        }
        if (!CommonUtils.isEmailValid(email)) {
            getMvpView().onEmailError(R.string.invalid_email);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onPasswordError(R.string.empty_password);
            return;
        }

        // Loading stays up across both calls; success and showFailure hide it, and onCallError
        // hides it only while the view is attached.
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.validating);
        getCompositeDisposable().add(getDataManager().doBusinessApiCall(email, password)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse response) throws Exception {
                        // Status is compared ignoring case, so "SUCCESS" also proceeds; anything
                        // else is treated as a failure reply.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // Saved before doLogin starts, so the company's values are already
                            // stored when the second call runs.
                            saveBusinessDetails(response.getBusinessDetails());
                            doLogin(email, password);
                        } else {
                            showFailure(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCallError(throwable);
                    }
                }));
    }

    private void doLogin(String email, String password) {
        // The Firebase instance token goes with the credentials on this second call.
        getCompositeDisposable().add(getDataManager().doLoginApiCall(email, password,
                FirebaseInstanceId.getInstance().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse response) throws Exception {
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().hideLoading();
                            // Token and mode are written before openDashboardActivity, so they are
                            // stored before the next screen starts.
                            getDataManager().writeSharedString(AppConstants.PREF_ACCESS_TOKEN,
                                    response.getAccessToken());
                            // The mode is stored as the int from the enum's getType.
                            getDataManager().writeSharedInt(AppConstants.PREF_LOGGED_IN_MODE,
                                    DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType());
                            getMvpView().openDashboardActivity();
                        } else {
                            showFailure(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCallError(throwable);
                    }
                }));
    }

    /**
     * Stores the company under the keys that the other screens read. Each list of values goes
     * under its own key as the JSON object that VariableParser reads, e.g. { "status": [...] }.
     */
    private void saveBusinessDetails(BusinessDetails business) {
        // Scalar settings are written first, so they are stored even when the list below is
        // absent.
        getDataManager().writeSharedString(AppConstants.PREF_KEY_COMPANY_URL, business.getUrl());
        getDataManager().writeSharedString(AppConstants.PREF_KEY_COMPANY_IMAGE, business.getLogo());
        getDataManager().writeSharedString(AppConstants.PREF_KEY_COMPANY_NAME, business.getName());
        getDataManager().writeSharedBoolean(AppConstants.PREF_CREATE_SHIPMENT, business.isCrateShipment());
        getDataManager().writeSharedBoolean(AppConstants.PREF_ROUTE_MAP_ENABLED, business.isRouteMapEnabled());
        getDataManager().writeSharedBoolean(AppConstants.PREF_WAITING_SHIPMENTS, business.isWaitingShipments());
        getDataManager().writeSharedBoolean(AppConstants.PREF_TIME_CAPTURE, business.isTimeCapture());
        getDataManager().writeSharedBoolean(AppConstants.PREF_MARK_AS_PAID, business.isMarkAsPaid());
        getDataManager().writeSharedString(AppConstants.PREF_COD_MODIFICATION, business.getCodModification());
        // With no list, the status, location and payment-mode keys are not written at all.
        if (business.getVariableList() == null) {
            return;
        }
        for (Variables variables : business.getVariableList()) {
            // Gson renders the values as JSON text, which is wrapped under its type name; values
            // serializing to ["x"] are stored for status as { "status": ["x"]}.
            String values = new Gson().toJson(variables.getValues());
            // Types match ignoring case; other types are skipped, and a repeated type is written
            // again under the same key.
            if (variables.getType().equalsIgnoreCase("status")) {
                getDataManager().writeSharedString(AppConstants.PREF_DRIVER_STATUS,
                        "{ \"status\": " + values + "}");
            } else if (variables.getType().equalsIgnoreCase("location")) {
                getDataManager().writeSharedString(AppConstants.PREF_DRIVER_LOCATION,
                        "{ \"location\": " + values + "}");
            } else if (variables.getType().equalsIgnoreCase("payment_modes")) {
                getDataManager().writeSharedString(AppConstants.PREF_PAYMENT_MODES,
                        "{ \"payment_modes\": " + values + "}");
            }
        }
    }

    private void showFailure(LoginResponse response) {
        getMvpView().hideLoading();
        // The server's message is shown when non-empty, otherwise the default API error text.
        if (response.getMessage() != null && !response.getMessage().isEmpty()) {
            getMvpView().showMessage(response.getMessage());
        } else {
            getMvpView().showMessage(R.string.api_default_error);
        }
    }

    private void onCallError(Throwable throwable) {
        // With no view attached nothing is done, since there is no view to update.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        // Only ANError reaches handleApiError; any other throwable just hides the loading
        // indicator with no message.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
    }
}
