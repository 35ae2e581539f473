/*
 * Connects ProductFragment to its inflated layout. It finds productListLayout and wires the
 * addProduct, next and back views to addProductView, onClickNext and onClickBack through
 * debouncing listeners. unbind undoes this by clearing the field and removing the listeners, and
 * it may run only once.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * Keeps the addProduct view so unbind can remove its listener later.
   */
  private View view7f08003d;

  private View view7f080100;

  private View view7f080055;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the view or it has the wrong type, so a
    // mismatched layout fails at bind time rather than on first use.
    target.productListLayout = Utils.findRequiredViewAsType(source, R.id.productListLayout, "field 'productListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addProduct, "method 'addProductView'");
    view7f08003d = view;
    // The debouncing listener ignores a click that arrives right after another, which stops a
    // double tap from adding two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductView();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClickNext'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickBack'");
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // Since target is cleared on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListLayout = null;

    view7f08003d.setOnClickListener(null);
    view7f08003d = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
