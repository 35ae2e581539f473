/*
 * Butter Knife binding for the forgot-password activity. It finds the email input, the toolbar and
 * the reset button, assigns the first two to activity fields and routes reset clicks to
 * onResetClick. unbind undoes all of this.
 */
package work.waybill.app.ui.forgotpassword;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.app.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View resetView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailId'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClick'");
    // The button is kept so that unbind can remove its listener later.
    resetView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onResetClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailId = null;
    target.toolbar = null;

    resetView.setOnClickListener(null);
    resetView = null;
  }
}
