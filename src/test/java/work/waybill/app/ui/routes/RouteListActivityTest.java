/*
 * Drives the route list screen against the test server. After signing in, each test launches the
 * screen, waits for rows to lay out, and checks what the rows show and which screen a tap starts.
 * The scan helper acts out a barcode scan: it presses the scan button, checks that the scanner
 * screen was requested and feeds a code back as that screen's result. The runsheet list tests
 * reuse it. Rows are read by visible child index, so a check only runs after waitFor has seen the
 * expected child count.
 */
package work.waybill.app.ui.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;
import work.waybill.app.ui.search.SearchActivity;
import work.waybill.app.utils.ScannerActivity;

public class RouteListActivityTest extends AppTest {

    /**
     * Reads a text view inside a laid-out row. getChildAt counts visible children, so row 0 is the
     * first row on screen, and a call fails on a null row if fewer children are laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Scans a code through the screen's scan button and the scanner's result. */
    public static void scan(Activity activity, String code) {
        click(activity, R.id.scan);
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // receiveResult finds the request code through the intent the scan button started, so
        // passing that same intent routes the scanned code to the activity's result handler.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    @Test
    public void routesShowServerCountsAndOpenTheirRunsheets() {
        signIn();
        RouteListActivity routes = launch(RouteListActivity.class, null);
        RecyclerView list = routes.findViewById(R.id.route_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Route #11", text(list, 0, R.id.route_no));
        assertEquals("3 shipments, 3 pending", text(list, 0, R.id.route_information));
        assertEquals("2 shipments, 1 pending", text(list, 1, R.id.route_information));
        list.getChildAt(1).performClick();
        Intent next = nextStarted(routes);
        assertEquals(RunsheetListActivity.class.getName(), next.getComponent().getClassName());
        // The second row is route 12, so its tap carries routeId 12; 0 is only the default
        // returned when the extra is missing.
        assertEquals(12, next.getIntExtra("routeId", 0));
        click(routes, R.id.search);
        assertEquals(SearchActivity.class.getName(), nextStarted(routes).getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloadsAndStopsTheSpinner() {
        signIn();
        RouteListActivity routes = launch(RouteListActivity.class, null);
        RecyclerView list = routes.findViewById(R.id.route_list);
        waitFor(() -> list.getChildCount() == 2);
        SwipeRefreshLayout swipe = routes.findViewById(R.id.swipeRefresh);
        // No swipe gesture is simulated. The spinner is turned on by hand and the layout's private
        // listener is called as a pull would call it. Waiting for the spinner to go off then shows
        // the reload finished and the activity cleared it.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(2, list.getAdapter().getItemCount());

        // The company takes the driver's routes away: the next pull shows none.
        synchronized (server) {
            // Empties the first driver's routes in the server's raw state, so the next load
            // returns an empty list and the adapter must drop both rows instead of keeping the old
            // ones.
            JsonObject state = ReflectionHelpers.getField(server, "state");
            state.getAsJsonArray("drivers").get(0).getAsJsonObject().add("routes", new JsonArray());
        }
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void scannedCodeOpensItsRunsheetAndUnknownShowsMessage() {
        signIn();
        RouteListActivity routes = launch(RouteListActivity.class, null);
        // An unknown code starts no screen and only shows a toast naming the code.
        scan(routes, "XX9");
        waitFor(() -> "No runsheet found for XX9".equals(ShadowToast.getTextOfLatestToast()));
        scan(routes, "WB1003");
        Intent next = nextStarted(routes);
        assertEquals(RunsheetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tracking code WB1003 resolves to runsheet 103 in the server's data.
        assertEquals(103, next.getIntExtra("runsheetId", 0));
    }
}
