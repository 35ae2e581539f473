/*
 * Presenter for the runsheet update screen. loadData fills the status, location and payment-mode
 * pickers from JSON strings in shared preferences and sets the visibility flags. It then calls
 * getRunsheetDetails to fetch products, amount and title from the network. updateShipment either
 * hands off to bulk scanning or sends the update and shows a finish dialog on success. Both
 * network calls run on the io scheduler, deliver results on the ui scheduler, and are kept in the
 * shared composite disposable.
 */
package work.waybill.app.ui.rusheets.update;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.VariableParser;
import work.waybill.app.utils.rx.SchedulerProvider;

public class RunsheetUpdatePresenter<V extends RunsheetUpdateMvpView> extends BasePresenter<V>
        implements RunsheetUpdateMvpPresenter<V> {

    /**
     * All three dependencies are passed straight to BasePresenter, which exposes them through the
     * getters used below.
     */
    @Inject
    public RunsheetUpdatePresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Asks the view to set itself up as soon as it is attached, so the widgets exist before
        // loadData pushes lists into them.
        getMvpView().setupView();
    }

    @Override
    public void loadData(int runsheetId) {
        // The empty default means a missing key skips the block. A non-empty value must be JSON
        // that Gson can map to VariableParser, otherwise fromJson throws.
        String status = getDataManager().readSharedString("driver_status", "");
        if (!status.equalsIgnoreCase("")) {
            VariableParser variableParser = new Gson().fromJson(status, VariableParser.class);
            if (variableParser != null && variableParser.getStatus() != null) {
                getMvpView().updateStatusList(variableParser.getStatus());
                // The first status becomes the preselected text. An empty list still reaches the
                // view, but no text is set.
                if (variableParser.getStatus().size() > 0)
                    getMvpView().updateStatusText(variableParser.getStatus().get(0));
            }
        }

        String location = getDataManager().readSharedString("location", "");
        if (!location.equalsIgnoreCase("")) {
            VariableParser variableParser = new Gson().fromJson(location, VariableParser.class);
            if (variableParser != null && variableParser.getLocation() != null) {
                getMvpView().updateLocationList(variableParser.getLocation());
                if (variableParser.getLocation().size() > 0)
                    getMvpView().updateLocationText(variableParser.getLocation().get(0));
            }
        }

        String paymentMode = getDataManager().readSharedString("driver_payment_modes", "");
        if (!paymentMode.equalsIgnoreCase("")) {
            VariableParser variableParser = new Gson().fromJson(paymentMode, VariableParser.class);
            // Payment modes are sent only when the list is non-empty, and unlike status and
            // location no default text is chosen.
            if (variableParser != null && variableParser.getPaymentmodes() != null && variableParser.getPaymentmodes().size() > 0) {
                getMvpView().updatePaymentModeList(variableParser.getPaymentmodes());
            }
        }

        // This placeholder amount stays for runsheet ids of zero or less. Otherwise a successful
        // details response replaces it with the runsheet's own amount and currency.
        getMvpView().updatePaymentAmountInput("0.0", "USD");

        boolean showMarkAsPaid = getDataManager().readSharedBoolean("Mark_As_Paid", false);
        getMvpView().showMarkASPaid(showMarkAsPaid);

        String showCodModification = getDataManager().readSharedString("pref_cod_modification", "");
        // The match ignores case, so "TRUE" enables editing, while a missing key or a value such
        // as "yes" disables it.
        if (showCodModification.equalsIgnoreCase("true"))
            getMvpView().showAmountToCollectEdit(true);
        else
            getMvpView().showAmountToCollectEdit(false);

        // Details are requested last, after the locally stored options have been pushed to the
        // view.
        getRunsheetDetails(runsheetId);
    }

    @Override
    public void updateShipment(int runsheetId, String location, String status, String remarks, String attachmentPath, boolean markAsPaid, int productId, String paymentMode, String amount, String productName) {

        // Without a runsheet id the update goes through bulk scanning
        if (runsheetId <= 0) {
            // Bulk scan receives only the first six values. Product id, payment mode, amount and
            // product name are not passed on.
            getMvpView().openBulkScan(runsheetId, location, status, remarks, attachmentPath, markAsPaid);
            return;
        }

        getMvpView().showLoadingMessage(R.string.updating_shipment);

        // The id is turned into a string by concatenation. The call runs on the io scheduler and
        // its callbacks run on the ui scheduler because they touch views.
        getCompositeDisposable().add(getDataManager()
                .doUpdateShipmentCall("" + runsheetId, location, status, remarks, attachmentPath, markAsPaid, productId, paymentMode, amount, productName)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();

                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // For runsheet 42 this reads "Runsheet 42 , updated successfully !".
                            getMvpView().showFinishActivityDialog("Runsheet " + runsheetId + " , updated successfully !");
                        } else {
                            // The server's message is shown when present. A null or empty message
                            // falls back to the default error string.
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
                        // If the view has detached, the error is dropped, and the loading
                        // indicator is not touched.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError goes to handleApiError. Any other throwable just hides the
                        // loading indicator with no message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void getRunsheetDetails(int runsheetId) {

        if (runsheetId <= 0) {
            // Without a positive id the product list is set to null and no request or loading
            // message is made.
            getMvpView().updateProductList(null);
            return;
        }

        getMvpView().showLoadingMessage(R.string.loading_details);

        getCompositeDisposable().add(getDataManager()
                .doRunsheetDetailsCall(runsheetId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideLoading();

                        if (response.getStatus().equalsIgnoreCase("success")) {

                            // A success response without a runsheet hides loading and leaves every
                            // field as loadData set it.
                            if (response.getData().getRunsheet() != null) {
                                getMvpView().setJobType(response.getData().getRunsheet().getType());
                                getMvpView().updateProductList(response.getData().getRunsheet().getProductList());
                                // The amount is the runsheet's cod value concatenated into a
                                // string. The title joins type and tracking number, so type "A"
                                // and tracking "B12" give "A #B12".
                                getMvpView().updatePaymentAmountInput("" + response.getData().getRunsheet().getCod(), response.getData().getRunsheet().getCurrency());
                                getMvpView().updateTitle(response.getData().getRunsheet().getType() + " #" + response.getData().getRunsheet().getTrackingNo());
                            }

                        } else {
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
