/*
 * Checks TrackerService's location uploads and its status reporting. startTracker() grants fine
 * location, registers a local receiver that turns each status broadcast's string-resource id into
 * text in states, and creates the service. fix() feeds GPS fixes through the shadow
 * LocationManager. After signIn the service tracks and uploads fixes to driver 7's location list
 * on the server. Without a sign-in it stops itself.
 */
package work.waybill.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import work.waybill.app.AppTest;
import work.waybill.app.R;

public class TrackerServiceTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * states keeps status texts in arrival order, and fixes counts fixes so each one gets a later
     * elapsed time.
     */
    private final List<String> states = new ArrayList<>();
    private int fixes;

    private ServiceController<TrackerService> startTracker() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra's key is itself a string resource. A missing extra gives 0, and
                // getString(0) would throw.
                states.add(app.getString(intent.getIntExtra(app.getString(R.string.status), 0)));
            }
        }, new IntentFilter(TrackerService.STATUS_INTENT));
        ServiceController<TrackerService> tracker = Robolectric.buildService(TrackerService.class).create();
        // Idling runs whatever the service posted to the main looper while it was being created.
        shadowOf(Looper.getMainLooper()).idle();
        return tracker;
    }

    /** A GPS fix a minute after the last one, `north` metres north of (39.1, -84.5). */
    private void fix(double north) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // One degree of latitude is taken as 111,195 m, so north = 1000 adds about 0.008993
        // degrees.
        location.setLatitude(39.1 + north / 111_195);
        location.setLongitude(-84.5);
        location.setTime(System.currentTimeMillis());
        // Elapsed time is the fix number times 61 s, for example 61 s for fix 1 and 122 s for fix
        // 2, so consecutive fixes are just over a minute apart.
        location.setElapsedRealtimeNanos(++fixes * 61_000_000_000L);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String notificationText() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // Reads notification id 1 and returns null when none is posted.
        return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void modeThreeSendsFixesThatMovedAndShowsItsState() {
        signIn();
        ServiceController<TrackerService> tracker = startTracker();
        assertEquals("Tracking location", notificationText());
        assertEquals(Arrays.asList("Connecting…", "Tracking location"), states);
        // The status notification's channel does not block it.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, ((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotificationChannel("my_service").getImportance());

        fix(0);
        fix(1000);
        // The first two fixes, 1 km apart, are both uploaded.
        waitFor(() -> server.locations(7).size() == 2);
        // 10 m from the second fix but 1 km from the first: not within 30 m of both, so it is sent.
        fix(1010);
        waitFor(() -> server.locations(7).size() == 3);
        // Within 30 m of the last two: skipped. The next fix, far away, is sent again.
        fix(1015);
        fix(2000);
        waitFor(() -> server.locations(7).size() == 4);
        // The fourth upload carries the 2000 m fix, whose latitude is 39.1 + 0.017986, checked to
        // within 1e-9.
        assertEquals(39.1 + 2000 / 111_195.0, server.locations(7).get(3).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);

        // Play services connecting again calls onConnected again: the service still holds one wake lock, released when it ends.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // Reaches the private mGoogleApiClient by reflection and connects it again.
        ReflectionHelpers.<GoogleApiClient>getField(tracker.get(), "mGoogleApiClient").connect();
        shadowOf(Looper.getMainLooper()).idle();
        tracker.destroy();
        // Destroying the service must leave that lock released.
        assertFalse(lock.isHeld());
    }

    @Test
    public void modeZeroStops() {
        ServiceController<TrackerService> tracker = startTracker();
        // Without a sign-in the service stops itself as soon as it is created.
        assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
        tracker.destroy();
        assertNull(notificationText());
        // After destroy, notification 1 is gone and the last state reported is Not tracking.
        assertEquals("Not tracking", states.get(states.size() - 1));
    }
}
