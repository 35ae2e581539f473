/*
 * Uploads a pickup and turns the reply into view actions. uploadData shows a loading message, runs
 * the data manager's create call on the io scheduler and handles its result on the ui scheduler: a
 * success status opens the runsheet details, any other status shows a message. Errors hide the
 * loading indicator and, for network errors, go to the base class handler.
 */
package work.waybill.app.ui.pickup;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.PickupUtils;
import work.waybill.app.utils.rx.SchedulerProvider;

public class CreatePickupPresenter<V extends CreatePickupMvpView> extends BasePresenter<V>
        implements CreatePickupMvpPresenter<V> {
    @Inject
    public CreatePickupPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void uploadData(PickupUtils pickupUtils) {
        // Both result paths below hide this again, the error path only while a view is attached.
        getMvpView().showLoadingMessage(R.string.creating_pickup);
        // The subscription goes into the shared CompositeDisposable so it can be disposed together
        // with the presenter's other work.
        getCompositeDisposable().add(getDataManager().createPickupCall(pickupUtils)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        // The status match ignores case, so "Success" or "SUCCESS" also count; the
                        // runsheet id comes from the response data.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().startRunsheetDetails(response.getData().getRunsheetId());
                        } else {
                            // A null or empty server message falls back to the default error
                            // string.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the view has gone, the error is dropped without touching it.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // handle the api error here
                        if (throwable instanceof ANError) {
                            // Only ANError reaches handleApiError; any other throwable just ends
                            // with the loading indicator hidden.
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
