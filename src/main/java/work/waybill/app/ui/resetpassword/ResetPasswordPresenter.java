/*
 * Validates the three password inputs and, when they pass, sends the reset request through
 * DataManager and reports the outcome to the attached view. Checks run in field order and stop at
 * the first failure, so each click shows at most one field error. The request is subscribed on the
 * io scheduler and observed on the ui scheduler. Its subscription is added to the
 * CompositeDisposable held by the base presenter.
 */
package work.waybill.app.ui.resetpassword;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.ForgotPasswordResponse;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ResetPasswordPresenter<V extends ResetPasswordMvpView> extends BasePresenter<V> implements ResetPasswordMvpPresenter<V> {
    @Inject
    public ResetPasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onResetClick(String currentPassword, String newPassword, String confirmPassword) {
        // Null and empty text are treated alike. Whitespace-only text passes this check.
        if (currentPassword == null || currentPassword.isEmpty()) {
            getMvpView().onCurrentPasswordError(R.string.empty_password);
            return;
        }
        if (newPassword == null || newPassword.isEmpty()) {
            getMvpView().onNewPasswordError(R.string.empty_password);
            return;
        }
        if (confirmPassword == null || confirmPassword.isEmpty()) {
            getMvpView().onConfirmPasswordError(R.string.empty_password);
            return;
        }
        // The comparison is exact and case-sensitive, so "Abc1" against "abc1" puts a mismatch
        // error on the confirm field. The current password is never compared with the new one.
        if (!confirmPassword.equals(newPassword)) {
            getMvpView().onConfirmPasswordError(R.string.password_missmatch);
            return;
        }
        doReset(currentPassword, newPassword, confirmPassword);
    }

    void doReset(String current, String newPwd, String confirm) {
        // The keyboard is hidden and a loading message shown before the request starts. Each
        // result path below hides the loading message again.
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.validating);
        getCompositeDisposable().add(getDataManager().doResetPasswordCall(current, newPwd, confirm).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<ForgotPasswordResponse>() {
            @Override
            public void accept(ForgotPasswordResponse forgotPasswordResponse) throws Exception {
                // If the view was detached while the request ran, the result is dropped and no
                // further view calls are made.
                if (!isViewAttached())
                    return;
                getMvpView().hideLoading();
                // Any status other than "success", compared without regard to case, counts as
                // failure. In that case the server message is shown if it is non-empty, otherwise
                // the default error string is shown.
                if (forgotPasswordResponse.getStatus().equalsIgnoreCase("success")) {
                    getMvpView().showFinishActivityDialog(forgotPasswordResponse.getMessage());
                } else {
                    if (forgotPasswordResponse.getMessage() != null && !forgotPasswordResponse.getMessage().isEmpty()) {
                        getMvpView().showMessage(forgotPasswordResponse.getMessage());
                    } else {
                        getMvpView().showMessage(R.string.api_default_error);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isViewAttached())
                    return;
                getMvpView().hideLoading();
                // Only ANError failures reach handleApiError. Any other throwable just hides the
                // loading message, with nothing shown to the user.
                if (throwable instanceof ANError) {
                    ANError anError = (ANError) throwable;
                    handleApiError(anError);
                }
            }
        }));
    }
}
