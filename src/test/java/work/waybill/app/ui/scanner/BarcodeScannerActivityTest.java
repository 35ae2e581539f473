/*
 * Robolectric tests of the bulk barcode scanner. Codes go straight into its barcodeResult
 * callback, the shipment count view is polled until it changes, and the outcome is checked in the
 * server's recorded histories and runsheets and in the snackbar or dialog shown. The first test
 * reaches the scanner through the runsheet update form, whose status, remarks and signature must
 * end up on every scanned shipment. The second opens the scanner directly and covers an empty
 * upload, an unknown code and a repeated code.
 */
package work.waybill.app.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivityTest;

public class BarcodeScannerActivityTest extends AppTest {

    /** Hands the scanner a decoded code, as its barcode view does. */
    private static void scan(BarcodeScannerActivity s, String code) {
        // The Result carries no raw bytes or result points, and the BarcodeResult has no source
        // image; only the text and the CODE_128 format are set.
        s.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null));
    }

    @Test
    public void twoScansAreCountedAndUpdatedInOneUpload() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RunsheetUpdateActivity form = launch(RunsheetUpdateActivity.class, new Intent());
        ((Spinner) form.findViewById(R.id.statuSpinner)).setSelection(4);
        type(form, R.id.remarks, "Wrong address");
        RunsheetUpdateActivityTest.sign(form);
        click(form, R.id.update_shipment);
        // The scanner is launched with the intent the form started, so it works on the form's
        // entries.
        BarcodeScannerActivity s = launch(BarcodeScannerActivity.class, nextStarted(form));
        s.beepManager.setBeepEnabled(false); // Robolectric's media player has no sound to play
        TextView count = s.findViewById(R.id.shipment_count);
        scan(s, "WB1002");
        // Each scan is awaited before the next one, since the count does not change at once when a
        // code arrives.
        waitFor(() -> count.getText().toString().equals("1"));
        scan(s, "WB1003");
        waitFor(() -> count.getText().toString().equals("2"));
        click(s, R.id.upload);
        // The AlertDialog marks the upload as finished, so the server's records are read only
        // after it appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Scans of WB1002 and WB1003 show up under ids 102 and 103; the attachment of 102's latest
        // history entry is the uploaded signature.
        String proof = lastHistory(102).get("attachment").getAsString();
        assertTrue(proof.contains("Signature_"));
        for (int id : new int[]{102, 103}) {
            JsonObject h = lastHistory(id);
            assertEquals("Returned", h.get("status").getAsString());
            assertEquals("Front door", h.get("location").getAsString());
            assertEquals("Wrong address", h.get("remarks").getAsString());
            assertEquals(proof, h.get("attachment").getAsString()); // one upload for both
            // Besides its history entry, each updated runsheet must be closed on the server.
            assertEquals(1, server.runsheet(id).get("is_closed").getAsInt());
        }
    }

    /** A code the server does not know is not counted, the same shipment counts once, and none asks for scans. */
    @Test
    public void onlyFoundShipmentsAreCountedOnce() {
        signIn();
        BarcodeScannerActivity s = launch(BarcodeScannerActivity.class, new Intent());
        s.beepManager.setBeepEnabled(false);
        // Uploading with nothing scanned must only show the please-bulk-scan snackbar.
        click(s, R.id.upload);
        waitFor(() -> s.getString(R.string.please_bulk_scan).equals(snackbar(s)));
        TextView count = s.findViewById(R.id.shipment_count);
        scan(s, "WB9999");
        waitFor(() -> "No runsheet found for WB9999".equals(snackbar(s)));
        assertEquals("0", count.getText().toString());
        scan(s, "WB1002");
        waitFor(() -> count.getText().toString().equals("1"));
        scan(s, "WB1002");
        // The repeated scan counts as settled once no dialog is left showing, and the count must
        // still read 1.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", count.getText().toString());
    }

    /**
     * Finds the snackbar's text view by the Material library's id and reads its text, or gives
     * null when no snackbar is on screen.
     */
    private static String snackbar(BarcodeScannerActivity s) {
        TextView t = s.findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }
}
