/*
 * Drives the scanner screen by turning scanned tracking numbers into runsheet ids and sending the
 * collected ids in one update. Attaching a view calls setupView, which in the activity starts
 * continuous decoding. Each scan calls getRunsheetId; its success and failure branches both report
 * through addRunsheetId, and so does the error handler while a view is attached, letting the
 * activity resume the scanner it paused. updateShipment sends the joined ids with location,
 * status, remarks, signature and the paid flag. Both requests work on the io scheduler, deliver on
 * the ui scheduler, and are added to the shared CompositeDisposable.
 */
package work.waybill.app.ui.scanner;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class BarcodeScannerPresenter<V extends BarcodeScannerMvpView> extends BasePresenter<V> implements BarcodeScannerMvpPresenter<V> {

    @Inject
    public BarcodeScannerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // setupView runs only after the base attach step, so it can reach the view; in the
        // activity it sets the decoder formats and starts continuous decoding.
        getMvpView().setupView();
    }

    /**
     * Calling the API service to get the runsheet id from tracking no
     * @param track_no Scanned tracking no
     */
    @Override
    public void getRunsheetId(String track_no) {

        // The loader is shown before subscribing; the result branches hide it again, except the
        // error path when no view is attached.
        getMvpView().showLoadingMessage(R.string.getting_runsheet);

        // Keeping the subscription in the composite disposable lets it be disposed together with
        // the presenter's other requests.
        getCompositeDisposable().add(getDataManager()
                .doTrackNoSearchCall(track_no)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();

                        // Status is compared case-insensitively, so "SUCCESS" and "success" both
                        // count.
                        if (response.getStatus().equalsIgnoreCase("success")) {
//                            add the runsheet id for upload later
                            getMvpView().addRunsheetId(response.getRunsheetId());
                        } else {

                            // Zero resumes the scanner without counting anything, because the
                            // activity stores only ids above zero; a failed lookup with 3 ids
                            // already scanned leaves the count at 3.
                            getMvpView().addRunsheetId(0);

                            // A non-empty server message is reported as an error; otherwise a
                            // default error string is shown.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().onError(response.getMessage());
                            } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Returns early once the view is gone, so nothing calls into a detached
                        // view.
                        if (!isViewAttached()) {
                            return;
                        }
                        // As on the failure branch, 0 resumes scanning without adding to the list.
                        getMvpView().addRunsheetId(0);

                        getMvpView().hideLoading();
                        // Only ANError network errors get specific handling; any other throwable
                        // just hides the loader.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void updateShipment(final String runsheetIds, String location, String status, String remarks, String signature, boolean markAsPaid) {
        getMvpView().showLoadingMessage(R.string.updating_shipment);

        // The trailing 0 and three empty strings fill the update call's remaining parameters; this
        // screen passes nothing more for them.
        getCompositeDisposable().add(getDataManager()
                .doUpdateShipmentCall(runsheetIds, location, status, remarks, signature, markAsPaid,
                        0, "", "", "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();

                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // The ids appear as the activity built them, trailing comma included:
                            // ids 12 and 15 could read "Runsheets 12,15, updated successfully !".
                            getMvpView().showFinishActivityDialog("Runsheets " + runsheetIds + " updated successfully !");
                        } else {

                            // Unlike the lookup, a failure message here goes to showMessage, and
                            // no closing dialog appears, so the user can retry.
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
                        // Same guard as the lookup: no view, no loader or error handling.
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
