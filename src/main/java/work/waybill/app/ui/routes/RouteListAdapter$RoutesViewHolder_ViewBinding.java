/*
 * Fills the four TextViews of a route row (number, info, date and status) from a row view and
 * clears them again in unbind. Every row view passed in must contain all four ids, or the lookup
 * fails and names the missing field. A second unbind throws, since the target reference is cleared
 * on the first.
 */
package work.waybill.app.ui.routes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class RouteListAdapter$RoutesViewHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.RoutesViewHolder target;

  @UiThread
  public RouteListAdapter$RoutesViewHolder_ViewBinding(RouteListAdapter.RoutesViewHolder target,
      View source) {
    this.target = target;

    // The source is the inflated item_routes row that the view holder was built with.
    target.routeNo = Utils.findRequiredViewAsType(source, R.id.route_no, "field 'routeNo'", TextView.class);
    target.routeInfo = Utils.findRequiredViewAsType(source, R.id.route_information, "field 'routeInfo'", TextView.class);
    target.routeDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'routeDate'", TextView.class);
    target.routeStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'routeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListAdapter.RoutesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeNo = null;
    target.routeInfo = null;
    target.routeDate = null;
    target.routeStatus = null;
  }
}
