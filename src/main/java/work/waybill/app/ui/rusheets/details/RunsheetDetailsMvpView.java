/*
 * Declares what the presenter can push into the runsheet details screen: text for the header
 * fields, the status, comment, attachment and extra-detail sections, the footer start and finish
 * times, and the uploadNextImage hook through which a batch upload asks the screen for its next
 * file.
 */
package work.waybill.app.ui.rusheets.details;

import java.util.ArrayList;
import java.util.List;

import work.waybill.app.data.network.model.Attachments;
import work.waybill.app.data.network.model.Comments;
import work.waybill.app.data.network.model.Fields;
import work.waybill.app.data.network.model.StatusHistory;
import work.waybill.app.ui.base.MvpView;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface RunsheetDetailsMvpView extends MvpView {

    public void setupView();

    public void updateTrackingNo(String trackingNo);

    public void updateCOD(String s);

    public void updateRunsheetStatus(String s);

    /**
     * Takes a string resource id rather than text; the presenter passes either the completed or
     * the pending status string.
     */
    public void updateStatus(int resId);

    public void updateNotes(String s);

    public void updateName(String s);

    public void updateAddress(String s);

    public void createStatusLayout(List<StatusHistory> statusHistories);

    /**
     * The presenter passes the signed-in user's first name and user id, read from shared
     * preferences with defaults of "" and 0.
     */
    public void createCommentsLayout(List<Comments> commentsList, String s, int userId);

    public void updatePhone(String s);

    /**
     * The presenter calls this after each batch-upload reply, whether the server accepted the file
     * or not, but not when the request fails with an error.
     */
    public void uploadNextImage();

    public void updateAttachments(ArrayList<Attachments> list);

    public void updateNavigateAddress(String s);

    public void updateFooterLayout(boolean show);

    public void updateStartNow(String time);

    public void updateFinish(String time);

    public void updateOtherDetails(ArrayList<Fields> fields);

    /**
     * isPaid arrives as the raw int from the runsheet model, next to the flag that says whether
     * payment status should be shown at all.
     */
    public void updatePaid(boolean showPaymentStatus, int isPaid);
}
