/*
 * Looks up the seven TextViews of one waiting-runsheet row and stores them in a RunsheetViewHoler;
 * unbind clears them again. The holder's ButterKnife.bind(this, itemView) call reaches this class.
 * Every id must therefore exist in item_waiting_runsheets, or the holder cannot be built.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class WaitingRunsheetAdapter$RunsheetViewHoler_ViewBinding implements Unbinder {
  private WaitingRunsheetAdapter.RunsheetViewHoler target;

  public WaitingRunsheetAdapter$RunsheetViewHoler_ViewBinding(
      WaitingRunsheetAdapter.RunsheetViewHoler target, View source) {
    this.target = target;

    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.trackingNo = Utils.findRequiredViewAsType(source, R.id.trackingno, "field 'trackingNo'", TextView.class);
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'paymentStatus'", TextView.class);
    target.expectedDelivery = Utils.findRequiredViewAsType(source, R.id.expected_delivery, "field 'expectedDelivery'", TextView.class);
    target.senderAddress = Utils.findRequiredViewAsType(source, R.id.senderAddress, "field 'senderAddress'", TextView.class);
    // The receiver text goes into the view with id delivery_address, and trackingNo above uses the
    // lower-case id trackingno.
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'receiverAddress'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingRunsheetAdapter.RunsheetViewHoler target = this.target;
    // Clearing the same binding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mode = null;
    target.trackingNo = null;
    target.paymentStatus = null;
    target.expectedDelivery = null;
    target.senderAddress = null;
    target.receiverAddress = null;
    target.accept = null;
  }
}
