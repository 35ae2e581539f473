/*
 * Foreground service that tracks location when the stored logged-in mode is the server mode. It
 * connects to the fused location API, receives a high-accuracy fix every 60 seconds and passes
 * each fix to DataManager's doUpdateCurrentLocationCall. onCreate injects dependencies and goes
 * foreground with a status notification before checking the mode. The connection callback checks
 * the fine-location permission, requests updates and takes a partial wake lock. Fixes go into a
 * newest-first list of at most ten and are sent unless within 30 m of both newest stored ones.
 * setStatusMessage updates the notification and broadcasts the status locally, and onDestroy
 * releases what was set up.
 */
package work.waybill.app.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.WaybillApp;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.di.component.DaggerServiceComponent;
import work.waybill.app.ui.splash.SplashActivity;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.rx.AppSchedulerProvider;
import work.waybill.app.utils.rx.SchedulerProvider;

public class TrackerService extends Service implements LocationListener {

    private static final int CONFIG_CACHE_EXPIRY = 600;

    /* key for broadcasting the status back to the main activity */
    public static final String STATUS_INTENT = "status";

    /* Logging tag */
    private static final String TAG = TrackerService.class.getSimpleName();

    /* Keeps the CPU running while tracking */
    private PowerManager.WakeLock mWakelock;

    @Inject
    DataManager mDataManager;

    /* Holds a reference to the Google location api */
    private GoogleApiClient mGoogleApiClient;

    /* List of Map<String, Object> for vehicle statuses */
    private LinkedList<Map<String, Object>> mTransportStatuses = new LinkedList<Map<String, Object>>();;

    /* These are for updating the notification.                          */
    /* mNotificationManager needs to be a class variable as we need to   */
    /* cancel the notifications on Destroy.                              */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Same value as NOTIFICATION_ID, so the notify calls in setStatusMessage update the foreground
     * notification itself rather than posting a second one.
     */
    private static final int FOREGROUND_SERVICE_ID = 1;
    private NotificationManager mNotificationManager;
    /**
     * Built once in buildNotification and reused; setStatusMessage only changes its content text
     * before each rebuild.
     */
    private NotificationCompat.Builder mNotificationBuilder;

    /**
     * Created here rather than injected; the upload subscribes on its io scheduler and delivers
     * results on its ui scheduler.
     */
    private SchedulerProvider mSchedulerProvider;
    /**
     * Holds every pending location upload so onDestroy can dispose them together.
     */
    private CompositeDisposable mCompositeDisposable;

    public TrackerService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to run first, because the logged-in mode is read from mDataManager below.
        DaggerServiceComponent.builder()
                .applicationComponent(((WaybillApp) getApplication()).getComponent())
                .build().inject(this);

        mSchedulerProvider = new AppSchedulerProvider();
        mCompositeDisposable = new CompositeDisposable();

        // buildNotification must run before setStatusMessage, which uses the manager and builder
        // it sets. Because it calls startForeground before the mode check, even a service that
        // stops at once has gone foreground.
        buildNotification();

        setStatusMessage(R.string.connecting);

        int loggedInMode = mDataManager.readSharedInt("loggedInMode", 0);
        // Any stored mode other than the server mode stops the service at once. onDestroy then
        // runs with mGoogleApiClient and mWakelock still null, and its null checks allow for that.
        if(loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {

            startLocationTracking();

        } else {

            stopSelf();

        }
    }

    @Override
    public void onDestroy() {
        // setStatusMessage posts the notification again, so the cancel has to follow it or a
        // not-tracking notification would stay behind.
        setStatusMessage(R.string.not_tracking);
        mNotificationManager.cancel(NOTIFICATION_ID);

        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

        if (mWakelock != null) {
            mWakelock.release();
        }

        if(mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    /**
     * Only builds and connects the client; the location request itself is made in the connection
     * callback once the client has connected.
     */
    private void startLocationTracking() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(mLocationRequestCallback)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
    }

    /**
     * Without the fine-location permission the service stops instead of tracking. With it, both
     * intervals of 60000 ms give at most one fix per minute at high accuracy.
     */
    private GoogleApiClient.ConnectionCallbacks mLocationRequestCallback = new GoogleApiClient.ConnectionCallbacks() {

        @Override
        public void onConnected(Bundle bundle) {
            /* Location updates are only requested when the permission is granted */

            if (ContextCompat.checkSelfPermission(TrackerService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(60000L);
                mLocationRequest.setFastestInterval(60000L);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, TrackerService.this);
                setStatusMessage(R.string.tracking);

                PowerManager mgr = (PowerManager) getSystemService(POWER_SERVICE);
                // The partial lock keeps the CPU running with the screen off. It is taken once,
                // also when the client connects again, and released in onDestroy.
                if (mWakelock == null) {
                    mWakelock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag:waybill");
                    mWakelock.acquire();
                }

            } else {
                stopSelf();
            }

        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    /* Whether the new location is within 30m of the stored status at the given index */
    private boolean locationIsAtStatus(Location newLocation,
                                       int retrieveLocationFromStatusNumber) {

        // Needs two statuses so that indexes 0 and 1 exist. With fewer it returns false, so the
        // new location is always recorded.
        if (mTransportStatuses != null && mTransportStatuses.size() >= 2) {

            // Index 0 is the newest status and 1 the one before it, since onLocationChanged adds
            // at the front.
            Map<String, Object> origin = mTransportStatuses.get(retrieveLocationFromStatusNumber);

            Location calculated = new Location("");
            // These casts hold because onLocationChanged stores lat and lng as boxed Doubles from
            // getLatitude and getLongitude.
            calculated.setLatitude((Double) origin.get("lat"));
            calculated.setLongitude((Double) origin.get("lng"));

            float distanceFromPoint = newLocation.distanceTo(calculated);
            Log.d(TAG, String.format("Distance from status %s is %sm", retrieveLocationFromStatusNumber, distanceFromPoint));

            // Only strictly under 30 m counts as the same place; a fix exactly 30 m away counts as
            // movement.
            return distanceFromPoint < 30;

        }

        return false;
    }

    /**
     * Simple method for getting the battery level, not used at the moment.
     */
    private float getBatteryLevel() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        int level = -1;
        int scale = 1;
        if (batteryIntent != null) {
            level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
        }

        return ((float) level / (float) scale) * 100.0f;
    }

    /* write to transport-tracker-log.txt in external storage, useful for debugging */
    private void logStatusToStorage(final Map<String, Object> status) {

        try {
            File root = Environment.getExternalStoragePublicDirectory("");
            File logfile = new File(root, "transport-tracker-log.txt");
            if (!logfile.exists()) {
                logfile.createNewFile();
            }

            FileWriter writer = new FileWriter(logfile.getAbsolutePath(), true);
            writer.append(status.toString() + "\n");
            writer.close();

        } catch (Exception ex) {
            Log.e(TAG, "Log file error", ex);
        }
    }

    /**
     * Stops the service; the given startup delay is only logged.
     *
     * @param msToStartup the delay until startup
     */
    private void shutdownAndScheduleStartup(int msToStartup) {
        Log.i(TAG, "overnight shutdown, seconds to startup: " + msToStartup);

        stopSelf();
    }

    @Override
    public void onLocationChanged(final Location location) {
        Log.d("tracker", "--------location chaned-------");

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        final Map<String, Object> status = new HashMap<String, Object>();
        status.put("lat", location.getLatitude());
        status.put("lng", location.getLongitude());
        // time is epoch milliseconds kept only in the stored map; the upload sends lat, lng and
        // datetime, each turned into a string by concatenation.
        status.put("time", new java.util.Date().getTime());
        status.put("datetime", CommonUtils.getTimeStamp());

        /*
         * If the vehicle hasn't moved since its last 2 position checks, then
         * don't log more statuses.
         */
        if (!locationIsAtStatus(location, 1) || !locationIsAtStatus(location, 0)) {

            /* Keep at most 10 statuses */
            while (mTransportStatuses.size() >= 10) {
                // The list holds at most 10 before the add, so this removes at most the single
                // oldest entry: 10 entries become 9, then 10 again after addFirst.
                mTransportStatuses.removeLast();
            }

            /* Newer statuses are added at the top of the list */
            mTransportStatuses.addFirst(status);

            if (mTransportStatuses != null && mTransportStatuses.size() > 0) {

                // The call is added to mCompositeDisposable so that onDestroy can cancel it. A
                // failure is only logged, and the status stays in the list either way.
                mCompositeDisposable.add(
                        mDataManager.doUpdateCurrentLocationCall(status.get("lat")+"", status.get("lng")+"", status.get("datetime")+"")
                                .subscribeOn(mSchedulerProvider.io())
                                .observeOn(mSchedulerProvider.ui())
                                .subscribe(new Consumer<Response>() {
                                    @Override
                                    public void accept(Response response) throws Exception {
                                        Log.d("tracker", "response-------"+new Gson().toJson(response));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Only an ANError carries a server error body; every error
                                        // also gets the generic log line below.
                                        if (throwable instanceof ANError) {
                                            ANError anError = (ANError) throwable;
                                            Log.d("tracker", "locationservie-------error----" + anError.getErrorBody());
                                        }
                                        Log.d("tracker", "locationservie-------error");
                                    }
                                })
                );

            }

        }

        // Runs for each fix, whether recorded or not, so the notification shows tracking or not
        // tracking from current network connectivity even when nothing is sent.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        setStatusMessage(isConnected ? R.string.tracking : R.string.not_tracking);
    }

    private void buildNotification() {
        mNotificationManager = (NotificationManager) getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        // Tapping the status notification opens the splash screen.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android O on, a notification needs a channel; earlier versions use the builder
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = createNotificationChannel("my_service", "My Background Service");

            mNotificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        } else {
            mNotificationBuilder = new NotificationCompat.Builder(this);
        }

        mNotificationBuilder.setSmallIcon(R.mipmap.location_enabled)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .setContentIntent(intent);

        // The service becomes foreground with this first notification, and setStatusMessage later
        // updates it through the same ID.
        startForeground(FOREGROUND_SERVICE_ID, mNotificationBuilder.build());
    }

    /**
     * Registers the channel with the system and returns the same ID for the builder; it is called
     * only on Android O and later, where NotificationChannel exists.
     */
    private String createNotificationChannel(String channelId, String channelName){
        // IMPORTANCE_LOW shows the status without a sound or an interruption; IMPORTANCE_NONE
        // would block it.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * The argument is a string resource ID. Its text goes into the notification, and the raw ID
     * goes into the broadcast under the key given by R.string.status.
     */
    private void setStatusMessage(int string) {
        mNotificationBuilder.setContentText(getString(string));
        mNotificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());

        /* Needed to reflect updates in main activity on true run */
        Intent statusIntent = new Intent(STATUS_INTENT);
        statusIntent.putExtra(getString(R.string.status), string);
        LocalBroadcastManager.getInstance(this).sendBroadcast(statusIntent);
    }

}
