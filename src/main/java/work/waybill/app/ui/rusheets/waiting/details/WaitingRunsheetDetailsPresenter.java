/*
 * Runs the three shipment requests for the waiting-shipment screen and turns each reply into a
 * call on the attached view. Every request follows one pattern: show a loading message, subscribe
 * on the io scheduler, observe on the ui scheduler, and add the subscription to the shared
 * CompositeDisposable. A reply whose status equals "success" in any letter case moves the screen
 * forward. Any other status shows the server's message, or a default error string when that
 * message is null or empty. Failures hide the loading message, and only ANError failures go on to
 * handleApiError.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class WaitingRunsheetDetailsPresenter<V extends WaitingRunsheetDetailsMvpView> extends BasePresenter<V>
        implements WaitingRunsheetDetailsMvpPresenter<V> {

    @Inject
    public WaitingRunsheetDetailsPresenter(DataManager dataManager,
                                           SchedulerProvider schedulerProvider,
                                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getShipmentDetails(int id) {
        // Shown before subscribing; both the reply and the error handler hide it again.
        getMvpView().showLoadingMessage(R.string.loading_request);
        // Adding to the CompositeDisposable lets this request be disposed together with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .getWaitingRunsheetsDetails(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // Hidden before branching, so the loading message closes whether the
                        // status is a success or not.
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // A successful reply with no shipment leaves the screen unchanged and
                            // shows no message.
                            if (response.getShipment() != null) {
                                getMvpView().updateUI(response.getShipment());
                            }
                        } else {
                            // For example, a reply with status "error" and message "Not found"
                            // shows "Not found"; with an empty message it shows api_default_error
                            // instead.
                            if (response.getMessage() != null && !response.getMessage().isEmpty())
                                getMvpView().showMessage(response.getMessage());
                            else
                                getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once the view has detached, the error is dropped without touching the
                        // view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Any other kind of throwable only hides the loading message, and no error
                        // is shown.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void doAcceptShipment(int id) {
        getMvpView().showLoadingMessage(R.string.loading_accept);
        // Accepting and rejecting share updateAcceptShipment; only the action string differs,
        // "accept" here.
        getCompositeDisposable().add(getDataManager()
                .updateAcceptShipment(id, "accept")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // The runsheet id comes from the reply, and the view opens that
                            // runsheet and closes this screen.
                            getMvpView().openRunsheetDetailsActivity(response.getRunsheetId());
                        } else {
                            if (response.getMessage() != null && !response.getMessage().isEmpty())
                                getMvpView().showMessage(response.getMessage());
                            else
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

    @Override
    public void doRejectShipment(int id) {
        getMvpView().showLoadingMessage(R.string.loading_accept);
        // Same call as accepting, but with the "reject" action.
        getCompositeDisposable().add(getDataManager()
                .updateAcceptShipment(id, "reject")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // On success, the view shows a dialog whose OK button closes the
                            // screen.
                            getMvpView().showRejectStatus();
                        } else {
                            if (response.getMessage() != null && !response.getMessage().isEmpty())
                                getMvpView().showMessage(response.getMessage());
                            else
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
