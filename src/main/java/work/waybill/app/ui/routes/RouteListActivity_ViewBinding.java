/*
 * Binds RouteListActivity's toolbar, list and refresh layout to their views and wires the scan and
 * search buttons to the activity's click methods. The constructor looks up each view under a root
 * view and keeps the two button views so unbind can remove their listeners later. unbind clears
 * the fields and listeners and may run only once.
 */
package work.waybill.app.ui.routes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class RouteListActivity_ViewBinding implements Unbinder {
  private RouteListActivity target;

  private View view7f08014e;

  private View viewScan;

  @UiThread
  public RouteListActivity_ViewBinding(RouteListActivity target) {
    // The window's decor view is the root for every lookup, so each id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteListActivity_ViewBinding(final RouteListActivity target, View view) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.route_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Looked up before view is reused for the search button below.
    View scan = Utils.findRequiredView(view, R.id.scan, "method 'onClickScan'");
    viewScan = scan;
    // The debouncing listener drops rapid repeat clicks before calling onClickScan.
    scan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickScan();
      }
    });
    view = Utils.findRequiredView(view, R.id.search, "method 'OnClickSearch'");
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;

    // Removing the listeners means the buttons no longer reach the activity through the click
    // callbacks.
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
