/*
 * Connects ReceiverInfoFragment to its inflated layout. It finds the eight text input layouts and
 * the back TextView, and wires back and next to onClickBack and onClickNext through debouncing
 * listeners. unbind clears every bound field and removes both listeners, and it may run only once.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import work.waybill.app.R;

public class ReceiverInfoFragment_ViewBinding implements Unbinder {
  private ReceiverInfoFragment target;

  /**
   * Keeps the back view so unbind can remove its listener later.
   */
  private View view7f080055;

  private View view7f080100;

  @UiThread
  public ReceiverInfoFragment_ViewBinding(final ReceiverInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the view or it has the wrong type, so a
    // layout missing any of the eight fields fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNo'", TextInputLayout.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailId'", TextInputLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.streeaddress, "field 'address'", TextInputLayout.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputLayout.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", TextInputLayout.class);
    // The back view is both the backButton field and a click target, so it is looked up once, cast
    // to TextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'backButton' and method 'onClickBack'");
    target.backButton = Utils.castView(view, R.id.back, "field 'backButton'", TextView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClickNext'");
    view7f080100 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // cannot advance two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverInfoFragment target = this.target;
    // Since target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views once they are destroyed.
    target.name = null;
    target.phoneNo = null;
    target.emailId = null;
    target.address = null;
    target.country = null;
    target.state = null;
    target.city = null;
    target.pincode = null;
    target.backButton = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
