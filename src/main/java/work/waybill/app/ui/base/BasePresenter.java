package work.waybill.app.ui.base;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * Holds the view, the data manager, the schedulers and the calls in flight. Detaching disposes
 * the calls, so their results never reach a screen that has gone.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * A 403 means the session is over: the driver is logged out and sent to login. Any other
     * failure shows the message of the server's error body, or the default error.
     */
    @Override
    public void handleApiError(ANError error) {
        if (error.getErrorCode() == AppConstants.API_STATUS_CODE_SESSION_OUT_ERROR) {
            getDataManager().writeSharedInt(AppConstants.PREF_LOGGED_IN_MODE,
                    DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
            getDataManager().setUserAsLoggedOut();
            getMvpView().doLogout();
            return;
        }
        Response response = null;
        if (error.getErrorBody() != null) {
            try {
                response = new Gson().fromJson(error.getErrorBody(), Response.class);
            } catch (JsonSyntaxException e) {
                response = null;
            }
        }
        if (response != null && response.getMessage() != null && !response.getMessage().isEmpty()) {
            getMvpView().showMessage(response.getMessage());
        } else {
            getMvpView().showMessage(R.string.api_default_error);
        }
    }
}
