/*
 * Binds the update-runsheet screen's widgets and click handlers onto a RunsheetUpdateActivity,
 * then undoes it. The constructor looks up each widget by id under a root view, stores it in the
 * activity's fields, and attaches click listeners that call the activity's onClick methods. The
 * views that got listeners are also kept here so that unbind can detach them. Construction must
 * happen after the activity's layout is in place, and unbind may be called once, after which the
 * activity's bound fields are null.
 */
package work.waybill.app.ui.rusheets.update;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.app.R;
import work.waybill.app.ui.custom.SignaturePad;

/**
 * Implements Unbinder, so whoever creates it keeps the instance and calls unbind when the
 * activity's views should be released.
 */
public class RunsheetUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, so a null value
   * means unbind has already run.
   */
  private RunsheetUpdateActivity target;

  /**
   * This field and the eight like it hold each view that received a click listener. They are kept
   * only so unbind can remove those listeners.
   */
  private View view7f0800e7;

  private View view7f080185;

  private View view7f080128;

  private View view7f080170;

  private View view7f08004f;

  private View view7f08011a;

  private View view7f08006d;

  private View view7f08015d;

  private View view7f0801bf;

  public RunsheetUpdateActivity_ViewBinding(RunsheetUpdateActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public RunsheetUpdateActivity_ViewBinding(final RunsheetUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is not found under source
    // or is not of the given class, and puts the quoted description into the message. A layout
    // change that drops or retypes any id here therefore fails at bind time, not at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A separate find and cast are used because this view is both stored on the activity and given
    // a listener. The description names both, so a missing view reports which field and which
    // method depended on it.
    view = Utils.findRequiredView(source, R.id.locationText, "field 'location' and method 'onClickLocation'");
    target.location = Utils.castView(view, R.id.locationText, "field 'location'", EditText.class);
    view7f0800e7 = view;
    // Each debouncing listener forwards to one activity method and ignores rapid repeat clicks. It
    // captures the final target, so it keeps calling that activity even after unbind nulls
    // this.target, until unbind also removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.locationSpinner = Utils.findRequiredViewAsType(source, R.id.locationSpinner, "field 'locationSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.statuText, "field 'status' and method 'onClickStatus'");
    target.status = Utils.castView(view, R.id.statuText, "field 'status'", EditText.class);
    view7f080185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus();
      }
    });
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.statuSpinner, "field 'statusSpinner'", Spinner.class);
    target.productSpinner = Utils.findRequiredViewAsType(source, R.id.product_spinner, "field 'productSpinner'", Spinner.class);
    target.paymentSpinner = Utils.findRequiredViewAsType(source, R.id.payment_spinner, "field 'paymentSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.product_text, "field 'products' and method 'onClickProducts'");
    target.products = Utils.castView(view, R.id.product_text, "field 'products'", EditText.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProducts();
      }
    });
    target.uploadSignature = Utils.findRequiredViewAsType(source, R.id.uploadSignature, "field 'uploadSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signature, "field 'signature' and method 'onClickSignature'");
    target.signature = Utils.castView(view, R.id.signature, "field 'signature'", AppCompatCheckBox.class);
    view7f080170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'onClickAttachment'");
    target.attachment = Utils.castView(view, R.id.attachment, "field 'attachment'", AppCompatCheckBox.class);
    view7f08004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttachment();
      }
    });
    target.markAsPaid = Utils.findRequiredViewAsType(source, R.id.mark_as_paid, "field 'markAsPaid'", AppCompatCheckBox.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextInputEditText.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayout'", LinearLayout.class);
    target.productListLayout = Utils.findRequiredViewAsType(source, R.id.productListLayout, "field 'productListLayout'", RelativeLayout.class);
    target.amountToCollect = Utils.findRequiredViewAsType(source, R.id.amount_to_collect, "field 'amountToCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_mode_text, "field 'paymentMode' and method 'onClickPaymentMode'");
    target.paymentMode = Utils.castView(view, R.id.payment_mode_text, "field 'paymentMode'", TextView.class);
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentMode();
      }
    });
    target.amountToCollectLayout = Utils.findRequiredViewAsType(source, R.id.amount_to_collect_layout, "field 'amountToCollectLayout'", RelativeLayout.class);
    // The clear, select-file and update-shipment views only get click handlers and are not stored
    // on the activity. Only the local field below keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClickClear'");
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file, "method 'onClickSelectFile'");
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_shipment, "method 'onClickUpdateShipment'");
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateShipment();
      }
    });
  }

  @Override
  public void unbind() {
    RunsheetUpdateActivity target = this.target;
    // A second call to unbind throws because target is cleared first. That reference is what marks
    // the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views
    // after unbind.
    target.toolbar = null;
    target.title = null;
    target.location = null;
    target.locationSpinner = null;
    target.status = null;
    target.statusSpinner = null;
    target.productSpinner = null;
    target.paymentSpinner = null;
    target.products = null;
    target.uploadSignature = null;
    target.signature = null;
    target.attachment = null;
    target.markAsPaid = null;
    target.remarks = null;
    target.signaturePad = null;
    target.signLayout = null;
    target.attachmentLayout = null;
    target.productListLayout = null;
    target.amountToCollect = null;
    target.paymentMode = null;
    target.amountToCollectLayout = null;

    // Listeners are removed as well, because each anonymous listener holds the activity and would
    // keep it reachable through the view.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f080185.setOnClickListener(null);
    view7f080185 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f08004f.setOnClickListener(null);
    view7f08004f = null;
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
  }
}
