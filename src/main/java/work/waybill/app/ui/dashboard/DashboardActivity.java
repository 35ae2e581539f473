/*
 * Runs the dashboard screen. onCreate inflates the layout, injects the presenter, binds the views,
 * attaches the presenter and asks it for dashboard content and user details. It then either starts
 * TrackerService as a foreground service or asks for location permission and starts the service
 * from the permission callback. The presenter updates the screen back through the DashboardMvpView
 * methods: names, images, counts, statistics and visibility. A tracking number typed in or scanned
 * with the ZXing capture goes to the presenter's getRunsheetId, and onDestroy detaches the
 * presenter.
 */
package work.waybill.app.ui.dashboard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Statistics;
import work.waybill.app.service.TrackerService;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.conversation.history.ConversationActivity;
import work.waybill.app.ui.notification.NotificationsActivity;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.ui.profile.MyProfileActivity;
import work.waybill.app.ui.routes.RouteListActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.ScannerActivity;

/**
 * The hub that splash and login open: the driver's figures, the entries to every screen, the
 * tracking-number lookup and logout. It starts location tracking once the permission is given.
 */
public class DashboardActivity extends BaseActivity implements DashboardMvpView {

    /**
     * Set by getActivityComponent().inject(this) and null before that call in onCreate.
     */
    @Inject
    DashboardPresenter<DashboardMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.business_logo)
    ImageView businessLogo;
    @BindView(R.id.user_image)
    ImageView userImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.assigned_count)
    TextView assignedCount;
    @BindView(R.id.notification_count)
    TextView notificationCount;
    @BindView(R.id.statistics_layout)
    LinearLayout statisticsLayout;
    @BindView(R.id.tracking_no)
    EditText trackingNo;
    @BindView(R.id.create_pickup)
    View createPickup;
    @BindView(R.id.waiting_shipments)
    View waitingShipments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Must come after super.onCreate, which builds the component, and before any use of
        // mPresenter.
        getActivityComponent().inject(this);

        // setContentView has to run first, because ButterKnife finds the views in the inflated
        // layout and throws if a required one is missing.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the user details; stopSwipeRefresh is the view call
                // that ends the spinner.
                mPresenter.getUserDetails();
            }
        });

        // Attaching comes before the two requests so their results have a view to report to.
        mPresenter.onAttach(this);
        mPresenter.updateDashboardContent();
        mPresenter.getUserDetails();

        // Only fine location is checked. If it is already granted, tracking starts at once with no
        // prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startTracking();
        } else {
            // The answer comes back in onRequestPermissionsResult under this request code.
            ActivityCompat.requestPermissions(this, AppConstants.LOCATION_PERMISSIONS_REQUIRED,
                    AppConstants.TRACKER_SERVICE_PERMISSION_REQUEST);
        }
    }

    void startTracking() {
        // ContextCompat uses startForegroundService on Android 8.0 and later and plain
        // startService before that.
        ContextCompat.startForegroundService(this, new Intent(this, TrackerService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which belongs to the first permission in
        // LOCATION_PERMISSIONS_REQUIRED. A denial leaves tracking off until the next onCreate asks
        // again.
        if (requestCode == AppConstants.TRACKER_SERVICE_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startTracking();
        }
    }

    /**
     * Each entry starts its screen on top of the dashboard, which stays on the back stack.
     */
    @OnClick(R.id.routes)
    void onClickRoutes() {
        startActivity(new Intent(this, RouteListActivity.class));
    }

    @OnClick(R.id.notifications)
    void onClickNotifications() {
        startActivity(new Intent(this, NotificationsActivity.class));
    }

    @OnClick(R.id.conversations)
    void onClickConversations() {
        startActivity(new Intent(this, ConversationActivity.class));
    }

    @OnClick(R.id.my_profile)
    void onClickMyProfile() {
        startActivity(new Intent(this, MyProfileActivity.class));
    }

    @OnClick(R.id.create_pickup)
    void onClickCreatePickup() {
        startActivity(new Intent(this, CreatePickupActivity.class));
    }

    @OnClick(R.id.waiting_shipments)
    void onClickWaitingShipments() {
        startActivity(new Intent(this, WaitingRunsheetActivity.class));
    }

    /**
     * Without a runsheet id the update screen records one update for every shipment scanned next.
     */
    @OnClick(R.id.bulk_update)
    void onClickBulkUpdate() {
        startActivity(new Intent(this, RunsheetUpdateActivity.class));
    }

    @OnClick(R.id.track)
    void onClickTrack() {
        // Spaces at either end are removed before the lookup; an empty field reaches the presenter
        // as an empty string.
        mPresenter.getRunsheetId(trackingNo.getText().toString().trim());
    }

    @OnClick(R.id.scan)
    void onClickScan() {
        // The scan result returns through onActivityResult, where IntentIntegrator recognises it.
        new IntentIntegrator(this).setCaptureActivity(ScannerActivity.class).initiateScan();
    }

    @OnClick(R.id.logout)
    void onClickLogout() {
        mPresenter.OnLogoutClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that are not from the scanner, such as the
        // store request, and those go to the superclass. A cancelled scan returns a result with
        // null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() != null) {
                mPresenter.getRunsheetId(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean isSwipeRefreshStarted() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void stopSwipeRefresh() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void openRunsheetDetails(int runsheetId) {
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtra("runsheetId", runsheetId);
        startActivity(intent);
    }

    @Override
    public void updateBusinessLogo(String url) {
        // Glide ties the load to this activity's lifecycle, so a pending load stops when the
        // screen is destroyed.
        Glide.with(this).load(url).into(businessLogo);
    }

    @Override
    public void updateUserName(String name) {
        userName.setText(name);
    }

    @Override
    public void updateUserImage(String url) {
        Glide.with(this).load(url).into(userImage);
    }

    @Override
    public void updateAssignedShipmentsCount(String count) {
        assignedCount.setText(count);
    }

    @Override
    public void updateNotificationCount(String count) {
        notificationCount.setText(count);
    }

    @Override
    public void showCreatePickup(boolean show) {
        // GONE also removes the entry from the layout instead of leaving an empty gap.
        createPickup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * One line per figure, as "title: value".
     */
    @Override
    public void showStatistics(List<Statistics> statistics) {
        // Clearing first makes repeated calls replace the lines instead of adding to them. For
        // example, figures titled Delivered with 5 and Pending with 2 produce the lines
        // "Delivered: 5" and "Pending: 2".
        statisticsLayout.removeAllViews();
        for (Statistics statistic : statistics) {
            TextView line = new TextView(this);
            line.setText(statistic.getTitle() + ": " + statistic.getValue());
            statisticsLayout.addView(line);
        }
    }

    @Override
    public void showPlaystoreUpdate(String versionName) {
        String installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, no prompt is shown.
            return;
        }
        // The comparison is plain string equality, so any difference in either direction prompts.
        // For example, a server value of 2.1.0 against an installed 2.1.0 shows nothing, while
        // against 2.0.9 it shows the dialog.
        if (versionName == null || versionName.isEmpty() || versionName.equals(installed)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.update_available, versionName))
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the store link in whichever app handles the view intent. The
                        // result comes back under APP_UPDATE_REQUEST, which the scanner parser
                        // does not claim, so it goes to the superclass.
                        startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(AppConstants.PLAYSTORE_LINK)), AppConstants.APP_UPDATE_REQUEST);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void isShowWaitingShipments(boolean show) {
        waitingShipments.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes the presenter drop its view before BaseActivity.onDestroy
        // dismisses dialogs and unbinds the views.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
