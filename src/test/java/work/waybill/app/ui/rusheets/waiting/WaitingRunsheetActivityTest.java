/*
 * Tests the waiting-shipment list and its details screen, where offered shipments are accepted or
 * rejected. The list is built with an ActivityController, so a test can run it through pause,
 * stop, restart, start and resume and make it reload from the server after another screen changed
 * the data. opensRunsheet checks that an accepted shipment leads to the runsheet details screen
 * and waits for its tracking number.
 */
package work.waybill.app.ui.rusheets.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;

public class WaitingRunsheetActivityTest extends AppTest {

    /**
     * Checks that the intent targets the details screen, launches it and waits until it shows the
     * given tracking number.
     */
    private static RunsheetDetailsActivity opensRunsheet(Intent next, String trackingNo) {
        assertEquals(RunsheetDetailsActivity.class.getName(), next.getComponent().getClassName());
        RunsheetDetailsActivity d = launch(RunsheetDetailsActivity.class, next);
        waitFor(() -> ((TextView) d.findViewById(R.id.shipment_id)).getText().toString().equals("Tracking " + trackingNo));
        return d;
    }

    /**
     * Reads the tracking label of a laid-out row by child index.
     */
    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.trackingno)).getText().toString();
    }

    /** Accept and reject take shipments off the list, down to the last one. */
    @Test
    public void acceptedAndRejectedShipmentsLeaveTheList() {
        signIn();
        // setup runs the activity from create through resume, and the controller is kept to drive
        // its lifecycle later.
        ActivityController<WaitingRunsheetActivity> c = Robolectric.buildActivity(WaitingRunsheetActivity.class).setup();
        WaitingRunsheetActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.route_list);
        // The server offers two waiting shipments at the start.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Tracking No #WB3001", row(list, 0));

        // Accepted while a pull is showing its spinner: the loading dialog closes too.
        ((SwipeRefreshLayout) a.findViewById(R.id.swipeRefresh)).setRefreshing(true);
        list.getChildAt(0).findViewById(R.id.accept).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Accepting starts the runsheet details at once, and the loading dialog is closed by then.
        Intent accepted = nextStarted(a);
        assertFalse(loading.isShowing());
        opensRunsheet(accepted, "WB3001");
        // Cycling the lifecycle, as when returning from the details screen, makes the list reload
        // without the accepted shipment.
        c.pause().stop().restart().start().resume();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Tracking No #WB3002", row(list, 0));

        list.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        // The remaining row is shipment 302, passed as waiting_shipment_id.
        assertEquals(302, next.getIntExtra("waiting_shipment_id", 0));
        WaitingRunsheetDetailsActivity d = launch(WaitingRunsheetDetailsActivity.class, next);
        click(d, R.id.reject);
        // Reject asks for confirmation in an AlertDialog showing rejected_shipment_msg, and the
        // positive button confirms.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(d.getString(R.string.rejected_shipment_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the rejection finishes the details screen.
        waitFor(d::isFinishing);
        c.pause().stop().restart().start().resume();
        // After the next reload, neither the server nor the list holds a waiting shipment.
        waitFor(() -> server.waitingList().size() == 0 && list.getChildCount() == 0);
    }

    @Test
    public void detailsShowTheShipmentAndAcceptOpensItAsRunsheet() {
        signIn();
        WaitingRunsheetDetailsActivity d = launch(WaitingRunsheetDetailsActivity.class,
                new Intent().putExtra("waiting_shipment_id", 301));
        TextView collection = d.findViewById(R.id.collection_address);
        // Once loaded, the collection address begins with the sender's name.
        waitFor(() -> collection.getText().toString().startsWith("Office Supply Co"));
        // The delivery address puts name, street, city with state and postal code, country and
        // phone each on its own line.
        assertEquals("Hal Irwin\n6 Pine Court\nRiverton, Ohio 45001\nUS\n+1 555 0302",
                ((TextView) d.findViewById(R.id.delivery_address)).getText().toString());
        click(d, R.id.accept);
        opensRunsheet(nextStarted(d), "WB3001");
        // Accepting from the details screen also finishes it, and the server's waiting list drops
        // from two to one.
        assertTrue(d.isFinishing());
        assertEquals(1, server.waitingList().size());
    }
}
