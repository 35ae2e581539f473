/*
 * Connects DashboardActivity to its layout for ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's field, and attaches debounced click listeners that call the
 * matching onClick methods. Clickable views are also kept in this object's own fields so unbind
 * can remove their listeners. unbind nulls the activity's view fields and these listeners, and a
 * second call throws IllegalStateException. A missing id or a wrong view type makes the
 * constructor throw with a message naming the field or method.
 */
package work.waybill.app.ui.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DashboardActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for most of these
   * views.
   */
  private View viewRoutes;

  private View viewNotifications;

  private View viewConversations;

  private View viewMyProfile;

  private View viewCreatePickup;

  private View viewWaitingShipments;

  private View viewBulkUpdate;

  private View viewTrack;

  private View viewScan;

  private View viewLogout;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Searches the whole window, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, both when the id is absent and when the view
    // is not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.businessLogo = Utils.findRequiredViewAsType(source, R.id.business_logo, "field 'businessLogo'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.assignedCount = Utils.findRequiredViewAsType(source, R.id.assigned_count, "field 'assignedCount'", TextView.class);
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notification_count, "field 'notificationCount'", TextView.class);
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'statisticsLayout'", LinearLayout.class);
    target.trackingNo = Utils.findRequiredViewAsType(source, R.id.tracking_no, "field 'trackingNo'", EditText.class);
    // These two fields are plain View, so only their presence is checked; the same views also get
    // click listeners below.
    target.createPickup = Utils.findRequiredView(source, R.id.create_pickup, "field 'createPickup'");
    target.waitingShipments = Utils.findRequiredView(source, R.id.waiting_shipments, "field 'waitingShipments'");
    view = Utils.findRequiredView(source, R.id.routes, "method 'onClickRoutes'");
    viewRoutes = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread runs the
    // reset posted by the previous click, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoutes();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications, "method 'onClickNotifications'");
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversations, "method 'onClickConversations'");
    viewConversations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConversations();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_profile, "method 'onClickMyProfile'");
    viewMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyProfile();
      }
    });
    // This is the same create_pickup view that was assigned to a field above; the field and the
    // listener share one view.
    view = Utils.findRequiredView(source, R.id.create_pickup, "method 'onClickCreatePickup'");
    viewCreatePickup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreatePickup();
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_shipments, "method 'onClickWaitingShipments'");
    viewWaitingShipments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWaitingShipments();
      }
    });
    view = Utils.findRequiredView(source, R.id.bulk_update, "method 'onClickBulkUpdate'");
    viewBulkUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBulkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.track, "method 'onClickTrack'");
    viewTrack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClickScan'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of running on
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any code that reaches them after
    // onDestroy throws NullPointerException.
    target.toolbar = null;
    target.swipeRefresh = null;
    target.businessLogo = null;
    target.userImage = null;
    target.userName = null;
    target.assignedCount = null;
    target.notificationCount = null;
    target.statisticsLayout = null;
    target.trackingNo = null;
    target.createPickup = null;
    target.waitingShipments = null;

    // Each listener refers to the activity through the captured target, so removing the listeners
    // stops the views from keeping the activity reachable.
    viewRoutes.setOnClickListener(null);
    viewRoutes = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
    viewConversations.setOnClickListener(null);
    viewConversations = null;
    viewMyProfile.setOnClickListener(null);
    viewMyProfile = null;
    viewCreatePickup.setOnClickListener(null);
    viewCreatePickup = null;
    viewWaitingShipments.setOnClickListener(null);
    viewWaitingShipments = null;
    viewBulkUpdate.setOnClickListener(null);
    viewBulkUpdate = null;
    viewTrack.setOnClickListener(null);
    viewTrack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
