/*
 * Loads the notification list for its view. Attaching makes the view set itself up, and
 * getNotifications runs the data manager's network call on the io scheduler, delivers the result
 * on the ui scheduler and keeps the subscription in the composite disposable. A "success" status
 * hands the data's list to the view; any other status shows the server message or a default error.
 */
package work.waybill.app.ui.notification;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class NotificationPresenter<V extends NotificationMvpView> extends BasePresenter<V>
        implements NotificationMvpPresenter<V> {

    @Inject
    public NotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The activity's setUpView calls getNotifications, so attaching alone starts the first
        // load.
        getMvpView().setUpView();
    }

    @Override
    public void getNotifications() {
        // Loading shows before the call starts; both the result and error branches hide it.
        getMvpView().showLoadingMessage(R.string.load_notification);
        // Adding the subscription to the composite disposable ties its lifetime to that container.
        getCompositeDisposable().add(getDataManager().doNotificationCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(final Response response) throws Exception {
                        getMvpView().hideLoading();
                        // Status match ignores case, so "SUCCESS" also counts as success.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().updateNotificaitons(response.getData().
                                    getNotificationList());

                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            // Reached only with a non-empty server message; a null or empty one
                            // falls to the default error string below.
                            getMvpView().showMessage(response.getMessage());
                        } else getMvpView().showMessage(R.string.api_default_error);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // The view may have detached while the call ran, so the error is dropped
                        // then.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            // Only ANError failures reach handleApiError; hiding the loading state
                            // above happens for any error.
                            handleApiError(anError);
                        }
                    }
                }));
    }

}
