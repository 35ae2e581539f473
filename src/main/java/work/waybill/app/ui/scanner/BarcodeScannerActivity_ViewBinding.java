/*
 * Connects BarcodeScannerActivity's layout views to its toolbar, count and scanner fields, and
 * wires the upload button to onClickUpdate. The one-argument constructor looks the views up in the
 * activity window's decor view. Each required lookup throws, naming the field or method, if the id
 * is absent or the view has the wrong type. unbind reverses the work: it clears the fields and the
 * click listener and drops the target, so a second call throws IllegalStateException.
 */
package work.waybill.app.ui.scanner;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import work.waybill.app.R;

public class BarcodeScannerActivity_ViewBinding implements Unbinder {
  private BarcodeScannerActivity target;

  private View uploadView;

  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeScannerActivity_ViewBinding(final BarcodeScannerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shipmentCount = Utils.findRequiredViewAsType(source, R.id.shipment_count, "field 'shipmentCount'", TextView.class);
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.upload, "method 'onClickUpdate'");
    uploadView = view;
    // The debouncing listener drops repeated clicks that land close together, so a quick double
    // tap on upload is less likely to send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind stop at the check above.
    this.target = null;

    target.toolbar = null;
    target.shipmentCount = null;
    target.barcodeView = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener's reference to target.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
