/*
 * Defines the calls the presenter makes back on the update screen. These fill status, location,
 * product and payment lists and their current text, show or hide the mark-as-paid and amount-edit
 * controls, set the title and job type, and report field errors. openBulkScan hands the entered
 * values over to bulk scanning when there is no runsheet id.
 */
package work.waybill.app.ui.rusheets.update;

import java.util.List;

import work.waybill.app.data.network.model.Products;
import work.waybill.app.ui.base.MvpView;

public interface RunsheetUpdateMvpView extends MvpView {
    void setupView();

    void updateStatusText(String status);

    void updateStatusList(List<String> data);

    void updateProductText(String product);

    void updateProductList(List<Products> data);

    void updateLocationText(String location);

    void updateLocationList(List<String> data);

    void updatePaymentModeText(String paymentMode);

    void updatePaymentModeList(List<String> data);

    void showMarkASPaid(boolean showButton);

    void generalError(int errorStringId);

    void showAmountToCollectEdit(boolean showEdit);

    void updatePaymentAmountInput(String amount, String currency);

    void updateTitle(String title);

    void setJobType(String type);

    void fileSelectionError(int errorStringId);

    void remarksError(int errorStringId);

    void openBulkScan(int runsheetId, String location, String status, String remarks, String filePath, boolean markAsPaid);

    String getSignatureFilePath();
}
