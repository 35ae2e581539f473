/*
 * Links the fragment's eight input fields and its next button to the inflated view, and later
 * undoes that link. The constructor looks up each id and fails if the view is missing or has the
 * wrong type. A click on the button passes through a debouncing listener to onClickNext. unbind
 * clears the fields and removes the listener.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import work.waybill.app.R;

public class SenderInfoFragment_ViewBinding implements Unbinder {
  private SenderInfoFragment target;

  /**
   * The button is kept here only so that unbind can remove its click listener.
   */
  private View view7f080100;

  public SenderInfoFragment_ViewBinding(final SenderInfoFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNo'", TextInputLayout.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailId'", TextInputLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.streeaddress, "field 'address'", TextInputLayout.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputLayout.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClickNext'");
    view7f080100 = view;
    // The debouncing listener filters out repeated rapid clicks, so a double tap does not run
    // validation and the page change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    SenderInfoFragment target = this.target;
    // Clearing twice is treated as a lifecycle error and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phoneNo = null;
    target.emailId = null;
    target.address = null;
    target.country = null;
    target.state = null;
    target.city = null;
    target.pincode = null;

    // Removing the listener stops a later click from reaching a fragment whose fields are now
    // null.
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
