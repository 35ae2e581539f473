/*
 * Connects a RunsheetListActivity to its layout. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and attaches click handlers that call the
 * matching activity methods. The one-argument constructor uses the window's decor view as that
 * root. Clickable views are also kept here so unbind can remove their listeners and drop every
 * reference; a second unbind throws.
 */
package work.waybill.app.ui.rusheets.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import work.waybill.app.R;

public class RunsheetListActivity_ViewBinding implements Unbinder {
  private RunsheetListActivity target;

  private View startNowView;
  private View finishNowView;
  private View searchView;
  private View refreshView;
  private View scanView;

  public RunsheetListActivity_ViewBinding(RunsheetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or, for typed lookups, if the view has the wrong class.
   * A layout change therefore fails at binding time rather than later as a null field.
   */
  public RunsheetListActivity_ViewBinding(final RunsheetListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; the copy kept in a field is what unbind later clears.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_list, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_runsheet, "field 'startNow' and method 'clickStartNow'");
    target.startNow = Utils.castView(view, R.id.start_runsheet, "field 'startNow'", TextView.class);
    startNowView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap on start sends one postStartNow rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_runsheet, "field 'finishNow' and method 'clickEndNow'");
    target.finishNow = Utils.castView(view, R.id.finish_runsheet, "field 'finishNow'", TextView.class);
    finishNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndNow();
      }
    });
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footerlayout, "field 'footerLayout'", LinearLayout.class);
    target.footerDivider = Utils.findRequiredView(source, R.id.footer_divider, "field 'footerDivider'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Search, scan and refresh are bound only as click targets and have no activity field.
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClickScan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'OnClickRefresh'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    RunsheetListActivity target = this.target;
    // The target field doubles as the bound flag: it is nulled first, so any later call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.title = null;
    target.startNow = null;
    target.finishNow = null;
    target.footerLayout = null;
    target.footerDivider = null;
    target.tabLayout = null;

    startNowView.setOnClickListener(null);
    startNowView = null;
    finishNowView.setOnClickListener(null);
    finishNowView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
