/*
 * Connects MyProfileActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor finds each view by id and fails when one is missing or
 * has the wrong type. It also keeps the three clickable views so their listeners can be removed
 * later. Each click goes through a debouncing listener to the matching handler method on the
 * activity.
 */
package work.waybill.app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  private View editImage;

  private View logout;

  private View changePassword;

  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // This form searches the whole window, so it works only after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.identityType = Utils.findRequiredViewAsType(source, R.id.identityType, "field 'identityType'", TextView.class);
    target.identityNo = Utils.findRequiredViewAsType(source, R.id.identityno, "field 'identityNo'", TextView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.userProfileImage, "field 'userProfileImage'", ImageView.class);
    // edit_image is both a field and a click target, so it is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.edit_image, "field 'editImage' and method 'OnClickEditProfileImage'");
    target.editImage = Utils.castView(view, R.id.edit_image, "field 'editImage'", ImageView.class);
    editImage = view;
    // The debouncing base class drops rapid repeat taps, so one burst of taps opens the sheet
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEditProfileImage();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.change_password, "method 'OnClickChangePassword'");
    changePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'OnClickLogout'");
    logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLogout();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the activity is null, so nothing may call the update methods
    // afterwards.
    target.title = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phone = null;
    target.identityType = null;
    target.identityNo = null;
    target.userProfileImage = null;
    target.editImage = null;
    target.toolbar = null;

    // Clearing the listeners lets the views stop holding the activity through their anonymous
    // click handlers.
    editImage.setOnClickListener(null);
    editImage = null;
    changePassword.setOnClickListener(null);
    changePassword = null;
    logout.setOnClickListener(null);
    logout = null;
  }
}
