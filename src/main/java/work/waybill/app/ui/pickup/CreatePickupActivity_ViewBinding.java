/*
 * Looks up the four views the activity uses by id, stores them in its fields, and clears them
 * again on unbind. Each lookup throws, naming the field in its message, if the id is missing or
 * the view has another type.
 */
package work.waybill.app.ui.pickup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;

import work.waybill.app.R;

public class CreatePickupActivity_ViewBinding implements Unbinder {
  private CreatePickupActivity target;

  public CreatePickupActivity_ViewBinding(CreatePickupActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePickupActivity_ViewBinding(CreatePickupActivity target, View source) {
    this.target = target;

    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'pageTitle'", TextView.class);
    target.stepperIndicator = Utils.findRequiredViewAsType(source, R.id.stepper_indicator, "field 'stepperIndicator'", StepperIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.request_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreatePickupActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.stepperIndicator = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
