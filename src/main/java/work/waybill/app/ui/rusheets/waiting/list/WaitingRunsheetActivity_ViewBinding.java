/*
 * Binds the toolbar, list, title and refresh layout of WaitingRunsheetActivity by id, and routes
 * taps on the search view to OnClickSearch. unbind releases these references and the click
 * listener, and it may run only once per binding.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class WaitingRunsheetActivity_ViewBinding implements Unbinder {
  private WaitingRunsheetActivity target;

  private View view7f08014e;

  public WaitingRunsheetActivity_ViewBinding(WaitingRunsheetActivity target) {
    // The activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WaitingRunsheetActivity_ViewBinding(final WaitingRunsheetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_list, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClickSearch'");
    // The view is kept so that unbind can remove its listener later.
    view7f08014e = view;
    // The debouncing listener drops a tap that follows another too soon, so a quick double tap
    // opens SearchActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingRunsheetActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.title = null;
    target.swipeRefresh = null;

    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
  }
}
