/*
 * Tests the runsheet update screen, which adds a status entry to the server's history with
 * location, product, payment, remarks and an optional signature or picked file. open grants
 * storage permissions, signs in, launches the screen for one runsheet and waits for the title as
 * the sign that its data is bound. Each test presses update and then waits for an AlertDialog to
 * become the latest dialog before reading back the server's last history entry. sign draws one
 * stroke on the signature pad with a down, a move and an up event.
 */
package work.waybill.app.ui.rusheets.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;

import java.io.File;
import java.nio.file.Files;

public class RunsheetUpdateActivityTest extends AppTest {

    private static RunsheetUpdateActivity open(int runsheetId) {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RunsheetUpdateActivity a = launch(RunsheetUpdateActivity.class, new Intent().putExtra("runsheetId", runsheetId));
        waitFor(() -> ((TextView) a.findViewById(R.id.title)).getText().length() > 0);
        return a;
    }

    /** Draws a stroke on the pad as a finger would. */
    public static void sign(Activity a) {
        // All three events share downTime t and advance eventTime by 10 ms. Together they form one
        // continuous stroke from (10,10) through (80,40) to (120,30), with meta state 0.
        long t = SystemClock.uptimeMillis();
        View pad = a.findViewById(R.id.signaturePad);
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    @Test
    public void signedUpdateIsRecordedWithSignatureAndShowsInHistory() {
        RunsheetUpdateActivity a = open(102);
        ((Spinner) a.findViewById(R.id.statuSpinner)).setSelection(1);
        ((Spinner) a.findViewById(R.id.locationSpinner)).setSelection(2);
        ((Spinner) a.findViewById(R.id.product_spinner)).setSelection(2);
        ((Spinner) a.findViewById(R.id.payment_spinner)).setSelection(1);
        // The spinner positions above, 1, 2, 2 and 1, pick Delivered, Neighbour, product 3 Books
        // and Card in the loaded lists, as the checks below read back.
        type(a, R.id.remarks, "Left with neighbour");
        sign(a);
        click(a, R.id.update_shipment);
        // An AlertDialog as the latest dialog marks that the update has been answered.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        JsonObject h = lastHistory(102);
        assertEquals("Delivered", h.get("status").getAsString());
        assertEquals("Neighbour", h.get("location").getAsString());
        assertEquals("3", h.get("product_id").getAsString());
        assertEquals("Books", h.get("product_name").getAsString());
        assertEquals("Card", h.get("payment_mode").getAsString());
        // The signature drawn on the pad is sent as the attachment, with Signature_ in its name.
        assertTrue(h.get("attachment").getAsString().contains("Signature_"));
        // Runsheet 102 already had one history entry, so two means exactly one was added.
        assertEquals(2, server.runsheet(102).getAsJsonArray("status_history").size());

        RunsheetDetailsActivity d = launch(RunsheetDetailsActivity.class, new Intent().putExtra("runsheetId", 102));
        // A freshly launched details screen lists both entries, so the new status comes from the
        // server.
        waitFor(() -> ((ViewGroup) d.findViewById(R.id.status_content_layout)).getChildCount() == 2);
    }

    @Test
    public void pickedFileIsRecorded() throws Exception {
        RunsheetUpdateActivity a = open(103);
        // Attachment brings up the file choice, whose bottom sheet offers the gallery.
        click(a, R.id.attachment);
        click(a, R.id.select_file);
        a.mBottomSheetDialog.findViewById(R.id.gallery).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // A temp file holding three bytes; the test only checks that its name is recorded.
        // deleteOnExit removes it when the JVM ends.
        File photo = File.createTempFile("parcel", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The gallery screen is not run. Its result is delivered directly, with the selectedImage
        // extra holding the file's path.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("selectedImage", photo.getPath()));
        click(a, R.id.update_shipment);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(lastHistory(103).get("attachment").getAsString().endsWith(photo.getName()));
    }

    @Test
    public void refusedUpdateShowsServerMessage() {
        RunsheetUpdateActivity a = open(103);
        type(a, R.id.statuText, ""); // as when the company lists no statuses
        click(a, R.id.update_shipment);
        // The server's refusal reaches the user as a toast with its message, and runsheet 103's
        // history stays empty.
        waitFor(() -> "Choose a status".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.runsheet(103).getAsJsonArray("status_history").size());
    }

    @Test
    public void signedUpdateWaitsForStoragePermission() {
        RunsheetUpdateActivity a = open(103);
        // Permissions are denied only after open, so the screen loads normally and only the update
        // meets the missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        sign(a);
        // The latest dialog before the click, kept to show later that no new dialog appeared.
        Dialog loading = ShadowDialog.getLatestDialog();
        click(a, R.id.update_shipment);
        // The intent started by the click has no component, so it opens none of the app's screens.
        assertEquals(null, shadowOf(a).getNextStartedActivity().getComponent());
        assertSame(loading, ShadowDialog.getLatestDialog()); // nothing is sent yet
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // No system prompt answers in the test, so request code 1 with grant result 0, the value
        // of PERMISSION_GRANTED, is delivered by hand.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Only now is the update sent: one history entry, which carries the signature.
        assertEquals(1, server.runsheet(103).getAsJsonArray("status_history").size());
        assertTrue(lastHistory(103).get("attachment").getAsString().contains("Signature_"));
    }

    /** With COD modification on, only a non-empty amount replaces the one to collect; mark-as-paid pays it. */
    @Test
    public void editedAmountAndMarkAsPaidAreSent() {
        RunsheetUpdateActivity a = open(102);
        TextView amount = a.findViewById(R.id.amount_to_collect);
        // The amount shows with its currency after it.
        assertEquals("40.50 USD", amount.getText().toString());
        editAmount(a, "35");
        assertEquals("35 USD", amount.getText().toString());
        // An empty amount is refused: the dialog keeps the Enter Amount error, and after
        // cancelling the amount still reads 35.
        AlertDialog dialog = editAmount(a, "");
        assertEquals("Enter Amount", ((TextView) dialog.findViewById(R.id.amount)).getError().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("35 USD", amount.getText().toString());
        click(a, R.id.mark_as_paid);
        click(a, R.id.update_shipment);
        // The amount dialog is itself an AlertDialog, so the wait also requires a different dialog
        // to recognise the update's answer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != dialog);
        // The edited amount is sent, and mark-as-paid sets is_paid to 1 on the server.
        assertEquals("35", lastHistory(102).get("amount").getAsString());
        assertEquals(1, server.runsheet(102).get("is_paid").getAsInt());
    }

    /**
     * Opens the amount dialog, enters the text and presses the positive button. It returns the
     * dialog so the caller can read its error or dismiss it.
     */
    private static AlertDialog editAmount(RunsheetUpdateActivity a, String text) {
        click(a, R.id.amount_to_collect);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.amount)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }
}
