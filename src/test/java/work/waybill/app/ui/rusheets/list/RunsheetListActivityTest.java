/*
 * Checks a route's runsheet list: the rows' fields and buttons, route start and finish times, the
 * footer and tabs hidden when two preferences are off, the map tab's markers, and scanning. open
 * signs in and then calls show. show launches the list for a route and waits until the adapter
 * holds as many runsheets as the server lists for that route. Calling show alone lets a test
 * change preferences between signing in and launching.
 */
package work.waybill.app.ui.rusheets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.routes.RouteListActivityTest;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;

public class RunsheetListActivityTest extends AppTest {

    private RunsheetListActivity open(int routeId) {
        signIn();
        return show(routeId);
    }

    private RunsheetListActivity show(int routeId) {
        RunsheetListActivity activity = launch(RunsheetListActivity.class,
                new Intent().putExtra("routeId", routeId));
        RecyclerView list = activity.findViewById(R.id.route_list);
        // Comparing with the server's own count keeps the wait correct for any route.
        waitFor(() -> list.getAdapter().getItemCount() == server.route(routeId).getAsJsonArray("runsheets").size());
        return activity;
    }

    @Test
    public void rowsShowRunsheetsAndTheirButtonsAct() {
        RunsheetListActivity activity = open(11);
        RecyclerView list = activity.findViewById(R.id.route_list);
        View row = list.getChildAt(1);
        // Rows are numbered from 1, so the second child reads 2, a dot, two spaces and its
        // tracking number.
        assertEquals("2.  WB1002", text(row, R.id.trackingNo));
        // In a row, the address parts are joined by a comma and a space on one line.
        assertEquals("12 Elm Street, Riverton, Ohio, US - 45001", text(row, R.id.address));
        assertEquals("Pending", text(row, R.id.status));
        assertEquals("Due", text(row, R.id.paid));
        row.findViewById(R.id.phone).performClick();
        assertEquals("tel:+1 555 0202", nextStarted(activity).getData().toString());
        row.findViewById(R.id.navigate).performClick();
        assertEquals("google.navigation:q=12%20Elm%20Street%2CRiverton%2COhio%2CUS-45001", nextStarted(activity).getData().toString());
        row.performClick();
        // A tap on the row body opens the runsheet's details with its id.
        assertEquals(102, nextStarted(activity).getIntExtra("runsheetId", 0));

        row.findViewById(R.id.update).performClick();
        Intent update = nextStarted(activity);
        assertEquals(RunsheetUpdateActivity.class.getName(), update.getComponent().getClassName());
        // Keeps the object at position 1 so a reload can be told apart from the old data.
        Runsheets before = ((RunsheetListAdapter) list.getAdapter()).getRunsheet(1);
        // Even a cancelled update reloads the list. The wait compares by reference, so a new
        // object with equal contents still counts as reloaded.
        shadowOf(activity).receiveResult(update, Activity.RESULT_CANCELED, null);
        waitFor(() -> ((RunsheetListAdapter) list.getAdapter()).getRunsheet(1) != before);
    }

    @Test
    public void routeStartAndFinishAreRecordedAndShown() {
        RunsheetListActivity activity = open(11);
        // With time capture not turned off, the footer holding the start and finish buttons is
        // shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.footerlayout).getVisibility());
        click(activity, R.id.start_runsheet);
        // The label appears first; then the button must end with the time the server recorded for
        // route 11.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.start_runsheet).startsWith(activity.getString(R.string.started_at)));
        String started = server.route(11).get("started_at").getAsString();
        assertTrue(text(activity.getWindow().getDecorView(), R.id.start_runsheet).endsWith(started));
        click(activity, R.id.finish_runsheet);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.finish_runsheet).startsWith(activity.getString(R.string.finished_at)));
        assertTrue(text(activity.getWindow().getDecorView(), R.id.finish_runsheet).endsWith(server.route(11).get("finished_at").getAsString()));
    }

    @Test
    public void withoutTimeCaptureAndRouteMapFooterAndTabsStayHidden() {
        signIn();
        // commit writes synchronously, so both values are stored before the list screen launches.
        prefs().edit().putBoolean("time_capture", false).putBoolean("pref_route_map_enabled", false).commit();
        RunsheetListActivity activity = show(12);
        assertEquals(View.GONE, activity.findViewById(R.id.footerlayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tabLayout).getVisibility());
    }

    @Test
    public void mapMarksRunsheetsWithCoordinatesAndTapOpensTheRightSheet() {
        RunsheetListActivity activity = open(11);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 above switches to the map and hides the list.
        assertEquals(View.GONE, activity.findViewById(R.id.route_list).getVisibility());
        // The markers are the children of the first view inside the map fragment.
        ViewGroup markers = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager()
                .findFragmentById(R.id.map_layout).getView()).getChildAt(0);
        // Route 11 gets two markers: only runsheets with coordinates are marked.
        waitFor(() -> markers.getChildCount() == 2);
        String[] expected = {"WB1002", "WB1003"};
        // Each marker tap shows a sheet with that runsheet's tracking number, in marker order:
        // WB1002, then WB1003.
        for (int i = 0; i < 2; i++) {
            markers.getChildAt(i).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertEquals(expected[i], text(sheet.getWindow().getDecorView(), R.id.trackingno));
        }
        // The latest sheet is the WB1003 one from the last loop pass, so more details opens
        // runsheet 103.
        ShadowDialog.getLatestDialog().findViewById(R.id.more_details).performClick();
        Intent details = nextStarted(activity);
        assertEquals(RunsheetDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(103, details.getIntExtra("runsheetId", 0));
    }

    @Test
    public void scannedCodeOpensItsRunsheet() {
        RunsheetListActivity activity = open(11);
        // Scanning a tracking code on this screen opens that runsheet's details directly.
        RouteListActivityTest.scan(activity, "WB1002");
        assertEquals(102, nextStarted(activity).getIntExtra("runsheetId", 0));
    }
}
