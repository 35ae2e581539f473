/*
 * Handles the password-reset request for the forgot-password screen. The email is checked locally
 * first, and an empty or malformed address stops with an error before any network call. After that
 * the keyboard is hidden, a loading message is shown, and the reset call runs on the io scheduler
 * with results delivered on the ui scheduler. Both callbacks do nothing once the view has
 * detached.
 */
package work.waybill.app.ui.forgotpassword;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.ForgotPasswordResponse;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V>
        implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onResetButtonClick(String emailId) {
        // A null or empty address reports empty_email, so the validity check never sees "". A
        // string of spaces is not empty and goes on to isEmailValid.
        if (emailId == null || emailId.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        if (!CommonUtils.isEmailValid(emailId)) {
            getMvpView().onError(R.string.invalid_email);
            return;
        }

        // The keyboard is hidden only after validation passes, so it stays open while the user
        // corrects an error.
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.validating);
        getCompositeDisposable().add(getDataManager().doForgotPasswordCall(
                emailId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ForgotPasswordResponse>() {
                    @Override
                    public void accept(ForgotPasswordResponse response)
                            throws Exception {
                        // Unlike the dashboard's success handlers, this one also checks attachment
                        // before touching the view.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // The status is compared ignoring case. On success the server's message
                        // goes to showFinishActivityDialog. Otherwise the server's non-empty
                        // message is shown, or the generic api_default_error text.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().showFinishActivityDialog(response.getMessage());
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

                        getMvpView().hideLoading();

                        // Only an ANError is reported through handleApiError. Other throwables
                        // just hide loading.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }

                    }
                }));
    }
}
