/*
 * Looks up a search row's four TextViews by id in the row view, stores them in the
 * SearchViewHolder, and nulls them again in unbind. There are no click bindings here, because the
 * adapter sets the row's click. A missing id makes the lookup throw with the field name, and a
 * second unbind throws IllegalStateException.
 */
package work.waybill.app.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class SearchQueryAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchQueryAdapter.SearchViewHolder target;

  @UiThread
  public SearchQueryAdapter$SearchViewHolder_ViewBinding(final SearchQueryAdapter.SearchViewHolder target, View source) {
    this.target = target;

    target.trackingNo = Utils.findRequiredViewAsType(source, R.id.trackingNo, "field 'trackingNo'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQueryAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackingNo = null;
    target.name = null;
    target.address = null;
    target.status = null;
  }
}
