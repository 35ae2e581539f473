/*
 * Binds SummaryFragment's views from its inflated layout, wires three buttons to the fragment's
 * click methods, and undoes both in unbind. The constructor looks up four TextViews and three
 * clickable views by id; a missing id makes Utils throw with the field or method name in the
 * message. Each click goes through a DebouncingOnClickListener, so taps in quick succession are
 * not all delivered. The button views are kept in fields so that unbind can detach their
 * listeners.
 */
package work.waybill.app.ui.pickup.SummaryFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  private View viewAttach;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    target.senderSummary = Utils.findRequiredViewAsType(source, R.id.sender_summary, "field 'senderSummary'", TextView.class);
    target.receiverSummary = Utils.findRequiredViewAsType(source, R.id.receiver_summary, "field 'receiverSummary'", TextView.class);
    target.productSummary = Utils.findRequiredViewAsType(source, R.id.product_summary, "field 'productSummary'", TextView.class);
    target.attachmentName = Utils.findRequiredViewAsType(source, R.id.attachment_name, "field 'attachmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attach, "method 'onClickAttach'");
    viewAttach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttach();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryFragment target = this.target;
    // Clearing target on the first call makes a second call fail here with a clear message, before
    // it reaches the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderSummary = null;
    target.receiverSummary = null;
    target.productSummary = null;
    target.attachmentName = null;

    // Each listener's anonymous class holds the fragment, so removing the listeners stops the
    // buttons from keeping the fragment reachable.
    viewAttach.setOnClickListener(null);
    viewAttach = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
