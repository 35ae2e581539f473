/*
 * Drives the runsheet details screen from server calls made through DataManager. Each action shows
 * a loading message, runs its call on the io scheduler, delivers the reply on the ui scheduler and
 * hides the loading message. Every subscription is added to the CompositeDisposable handed to
 * BasePresenter. When an action reply has status "success", ignoring case, the presenter calls
 * getRunsheetDetails again, and updatUI turns that reply into view updates. Other replies show the
 * server message or a default error, and ANError failures go to handleApiError. Batch uploads are
 * the exception: every reply asks the view for its next file.
 */
package work.waybill.app.ui.rusheets.details;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class RunsheetDetailsPresenter<V extends RunsheetDetailsMvpView> extends BasePresenter<V>
        implements RunsheetDetailsMvpPresenter<V> {

    @Inject
    public RunsheetDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The view is set up right after attaching, so setupView runs before any details request can
     * update it.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().setupView();
    }

    @Override
    public void getRunsheetDetails(int runsheetId) {
        // Also the refresh step after each successful action below, so those actions end with this
        // second loading message and request.
        getMvpView().showLoadingMessage(R.string.loading_details);
        getCompositeDisposable().add(getDataManager().doRunsheetDetailsCall(runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // A success reply without a runsheet hides the loading message and
                            // shows nothing else.
                            if (response.getData().getRunsheet() != null) {
                                updatUI(response.getData().getRunsheet());
                            }
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // If the view has been detached by the time the error arrives, the error
                        // is dropped without touching the view.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Throwables other than ANError only hide the loading message; no message
                        // is shown for them.
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));

    }

    @Override
    public void addComment(String s, int runsheetId) {
        // The keyboard is hidden before the request so the loading message is not covered while
        // the comment is sent.
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.adding_comment);
        getCompositeDisposable().add(getDataManager().doAddCommentCall(s, runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // On success the whole runsheet is reloaded, which redraws the
                            // comments section with the new comment instead of adding it locally.
                            getRunsheetDetails(runsheetId);
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));
    }

    /**
     * Maps one Runsheets model onto the view. Every call except the status-history and comments
     * sections, which are skipped when empty, is made on each refresh.
     */
    private void updatUI(Runsheets runsheets) {
        // A runsheet with no tracking number shows the literal text "Unassigned".
        if (runsheets.getTrackingNo() != null) {
            getMvpView().updateTrackingNo(runsheets.getTrackingNo());
        } else {
            getMvpView().updateTrackingNo("Unassigned");
        }
        // Plain string concatenation: the currency, one space, then the COD value.
        getMvpView().updateCOD(runsheets.getCurrency() + " " + runsheets.getCod());
        getMvpView().updateRunsheetStatus(runsheets.getType());
        // Any isClosed above 0 counts as completed; 0 or a negative value shows the pending
        // status.
        if (runsheets.getIsClosed() > 0) {
            getMvpView().updateStatus(R.string.completed);
        } else {
            getMvpView().updateStatus(R.string.pending_status);
        }
        getMvpView().updateNotes(runsheets.getNotes());
        getMvpView().updateName(runsheets.getAddress().getName());
        getMvpView().updatePaid(runsheets.isShowPaymentStatus(), runsheets.getIsPaid());
        // Multi-line display text in the form phone, newline, "street, city, state", newline,
        // "country - code".
        getMvpView().updateAddress(runsheets.getAddress().getPhone() + "\n"
                + runsheets.getAddress().getStreetName() + ", "
                + runsheets.getAddress().getCity() + ", "
                + runsheets.getAddress().getState() + "\n"
                + runsheets.getAddress().getCountry() + " - " + runsheets.getAddress().getCode());
        getMvpView().updatePhone(runsheets.getAddress().getPhone());
        // Compact form with no spaces, "street,city,state,country-code", kept apart from the
        // display text above and passed to the view as the navigation address.
        getMvpView().updateNavigateAddress(runsheets.getAddress().getStreetName() + ","
                + runsheets.getAddress().getCity() + "," + runsheets.getAddress().getState() +
                "," + runsheets.getAddress().getCountry() + "-" + runsheets.getAddress().getCode());
        // An empty or null status history means no call is made, so the section keeps whatever the
        // view last drew.
        if (runsheets.getStatusHistory() != null && runsheets.getStatusHistory().size() > 0) {
            getMvpView().createStatusLayout(runsheets.getStatusHistory());
        }
        // Comments follow the same rule: the view is only told to rebuild when there is at least
        // one comment.
        if (runsheets.getCommentsList() != null && runsheets.getCommentsList().size() > 0) {
            getMvpView().createCommentsLayout(runsheets.getCommentsList(),
                    getDataManager().readSharedString("firstName", ""),
                    getDataManager().readSharedInt("userId", 0));
        }
        // Attachments and other details are passed on every refresh, without any null or empty
        // check.
        getMvpView().updateAttachments(runsheets.getAttachmentList());
        getMvpView().updateOtherDetails(runsheets.getOtherDetailLists());
        // The time_capture preference, false when unset, decides whether the start and finish
        // times and the footer are shown at all.
        if (getDataManager().readSharedBoolean("time_capture", false)) {
            getMvpView().updateStartNow(runsheets.getRunsheetStartedAt());
            getMvpView().updateFinish(runsheets.getRunsheetFinishedAt());
            getMvpView().updateFooterLayout(true);
        } else {
            getMvpView().updateFooterLayout(false);
        }
    }

    @Override
    public String getBaseURL() {
        return getDataManager().readSharedString("companyURL", "");
    }

    @Override
    public void uploadDocument(String path, final int runsheetId) {
        // Single-file upload: on success it refreshes the details, just like the start, finish and
        // comment actions.
        getMvpView().showLoadingMessage(R.string.uploading);
        getCompositeDisposable().add(getDataManager().uploadDocuemnts(path, runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getRunsheetDetails(runsheetId);
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));

    }

    @Override
    public void uploadMultipleDocuments(String path, int runsheetId, String msg) {
        // Takes a ready-made message instead of a resource id, so the caller can show its own text
        // for each file of the batch.
        getMvpView().showLoadingMessage(msg);
        getCompositeDisposable().add(getDataManager().uploadDocuemnts(path, runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        // A refused file is reported; the batch still goes on with the next one.
                        if (!response.getStatus().equalsIgnoreCase("success")) {
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                        // The view drives the batch: it is asked for the next file after every
                        // reply, so the loop runs one upload at a time.
                        getMvpView().uploadNextImage();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error path never calls uploadNextImage, so a failed request ends the
                        // remaining batch.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (e instanceof ANError) {
                            ANError error = (ANError) e;
                            handleApiError(error);
                        }
                    }
                }));

    }

    @Override
    public void startRunsheetNow(int id) {
        getMvpView().showLoadingMessage(R.string.starting_runsheet);
        getCompositeDisposable().add(getDataManager().getStartRunsheet(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getRunsheetDetails(id);
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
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
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));
    }

    @Override
    public void finishRunsheetNow(int runsheetId) {
        getMvpView().showLoadingMessage(R.string.finishing_runsheet);
        getCompositeDisposable().add(getDataManager().getFinishRunsheet(runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getRunsheetDetails(runsheetId);
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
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
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));

    }
}
