/*
 * Robolectric tests drive the dashboard against the AppTest server and check its counts and
 * statistics, its navigation entries, tracking-number lookups, company-disabled entries, logout,
 * and how API failures are handled. Most tests start from the dashboard() helper, which signs in
 * first, so they share the session and preferences that signIn() leaves behind.
 * apiErrorsEndSessionOrShowMessage signs in by itself instead, because it has to change the stored
 * companyURL before the screen starts. Expected outcomes are read from views, from started
 * intents, from toasts and snackbars, and from prefs().
 */
package work.waybill.app.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.service.TrackerService;
import work.waybill.app.ui.conversation.history.ConversationActivity;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.notification.NotificationsActivity;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.ui.profile.MyProfileActivity;
import work.waybill.app.ui.routes.RouteListActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;
import work.waybill.app.ui.splash.SplashActivity;
import work.waybill.app.utils.ScannerActivity;

public class DashboardActivityTest extends AppTest {

    /** Signs in and opens the dashboard once its user details have loaded. */
    private static DashboardActivity dashboard() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, null);
        // The name is the marker that the account call has returned, so callers never assert on an
        // empty screen.
        waitFor(() -> text(dashboard, R.id.user_name).equals("Sam Carter"));
        return dashboard;
    }

    @Test
    public void showsDriverAndServerCountsAndTracksOnceLocationIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = dashboard();
        assertEquals("4", text(dashboard, R.id.assigned_count));
        assertEquals("2", text(dashboard, R.id.notification_count));
        LinearLayout statistics = dashboard.findViewById(R.id.statistics_layout);
        assertEquals("Delivered: 1", ((TextView) statistics.getChildAt(0)).getText().toString());
        assertEquals("Pending: 4", ((TextView) statistics.getChildAt(1)).getText().toString());
        // No tracker service is started before the location permission exists.
        assertNull(shadowOf(app).getNextStartedService());
        // Robolectric shows no permission dialog, so the grant is set on the shadow first and the
        // result callback is then delivered by hand.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        dashboard.onRequestPermissionsResult(5, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the callback reports the grant, the dashboard has to start TrackerService.
        assertEquals(TrackerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        DashboardActivity dashboard = dashboard();
        // Intents from launching and setup are cleared, so nextStarted only sees what the clicks
        // below start.
        shadowOf(dashboard).clearNextStartedActivities();
        // Each row pairs a view id with the activity class that clicking it must start.
        Object[][] entries = {{R.id.routes, RouteListActivity.class}, {R.id.notifications, NotificationsActivity.class},
                {R.id.conversations, ConversationActivity.class}, {R.id.my_profile, MyProfileActivity.class},
                {R.id.create_pickup, CreatePickupActivity.class}, {R.id.waiting_shipments, WaitingRunsheetActivity.class},
                {R.id.bulk_update, RunsheetUpdateActivity.class}};
        for (Object[] entry : entries) {
            click(dashboard, (Integer) entry[0]);
            Intent next = nextStarted(dashboard);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // Only tracking lookups add a runsheetId, and none of these plain entries may carry
            // one.
            assertFalse(next.hasExtra("runsheetId"));
        }
    }

    @Test
    public void trackingNumberTypedOrScannedOpensItsRunsheetAndUnknownShowsError() {
        DashboardActivity dashboard = dashboard();
        shadowOf(dashboard).clearNextStartedActivities();
        type(dashboard, R.id.tracking_no, "WB1002");
        click(dashboard, R.id.track);
        Intent next = nextStarted(dashboard);
        assertEquals(RunsheetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The typed number WB1002 must resolve to runsheet id 102, with 0 as the fallback meaning
        // "no extra".
        assertEquals(102, next.getIntExtra("runsheetId", 0));

        click(dashboard, R.id.scan);
        ShadowActivity.IntentForResult scan = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner intent is cleared before its result arrives, so the next started intent is
        // the one the scan caused.
        shadowOf(dashboard).clearNextStartedActivities();
        // The scanner hands back its code under SCAN_RESULT; WB1003 must then resolve the same way
        // a typed number does, to 103.
        shadowOf(dashboard).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "WB1003"));
        assertEquals(103, nextStarted(dashboard).getIntExtra("runsheetId", 0));
        // Cleared again, so the final assertNull only concerns the unknown number.
        shadowOf(dashboard).clearNextStartedActivities();

        type(dashboard, R.id.tracking_no, "WB9999");
        click(dashboard, R.id.track);
        // An unknown number produces a snackbar instead of navigation, and it appears only after
        // the lookup answers.
        waitFor(() -> dashboard.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("No runsheet found for WB9999", text(dashboard, com.google.android.material.R.id.snackbar_text));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void entriesTheCompanyDisablesAreHidden() {
        DashboardActivity dashboard = dashboard();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.create_pickup).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.waiting_shipments).getVisibility());
        // commit() writes synchronously, so the next launch already reads both entries as
        // disabled.
        prefs().edit().putBoolean("crate_shipment", false).putBoolean("pref_waiting_shipments", false).commit();
        // A fresh dashboard is used because the first one was laid out while both entries were
        // still enabled.
        DashboardActivity again = launch(DashboardActivity.class, null);
        assertEquals(View.GONE, again.findViewById(R.id.create_pickup).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.waiting_shipments).getVisibility());
    }

    @Test
    public void logoutOpensLoginAndRelaunchShowsLogin() {
        DashboardActivity dashboard = dashboard();
        shadowOf(dashboard).clearNextStartedActivities();
        click(dashboard, R.id.logout);
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        // Logging out also finishes the dashboard, instead of leaving it under the login screen.
        assertTrue(dashboard.isFinishing());
        // A new splash that routes to login shows the session was cleared, not just that the
        // screen changed.
        SplashActivity splash = launch(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** 403 ends the session and opens login; other failures show the server's message, or the default. */
    @Test
    public void apiErrorsEndSessionOrShowMessage() {
        signIn();
        String companyUrl = prefs().getString("companyURL", "");
        // Appending "/x" sends the account call to a path the server does not know, so its error
        // text ("Unknown call ...") must appear as a toast.
        prefs().edit().putString("companyURL", companyUrl + "/x").commit();
        launch(DashboardActivity.class, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unknown call GET /api/x/account", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Nothing listens on port 1 of localhost, so the call fails without any server message and
        // the default error string is shown.
        prefs().edit().putString("companyURL", "http://127.0.0.1:1/api").commit();
        DashboardActivity offline = launch(DashboardActivity.class, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(offline.getString(R.string.api_default_error), ShadowToast.getTextOfLatestToast());

        prefs().edit().putString("companyURL", companyUrl).commit();
        // The URL is valid again, but server.reset() makes the same call end in the refusal that
        // ends the session; loggedInMode 0 marks signed out.
        server.reset();
        DashboardActivity dashboard = launch(DashboardActivity.class, null);
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertEquals(0, prefs().getInt("loggedInMode", -1));
    }
}
