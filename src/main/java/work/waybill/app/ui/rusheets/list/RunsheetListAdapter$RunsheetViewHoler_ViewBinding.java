/*
 * Binds and releases the twelve row views of a runsheet list item for the view holder: the
 * constructor looks each id up in the inflated row and stores it in the holder's matching field,
 * and unbind() clears them all again.
 */
package work.waybill.app.ui.rusheets.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class RunsheetListAdapter$RunsheetViewHoler_ViewBinding implements Unbinder {
  private RunsheetListAdapter.RunsheetViewHoler target;

  public RunsheetListAdapter$RunsheetViewHoler_ViewBinding(
      RunsheetListAdapter.RunsheetViewHoler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not of the given
    // class; the quoted field name goes into that error message.
    target.trackingNo = Utils.findRequiredViewAsType(source, R.id.trackingNo, "field 'trackingNo'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.navigate = Utils.findRequiredViewAsType(source, R.id.navigate, "field 'navigate'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.runsheetStatus = Utils.findRequiredViewAsType(source, R.id.runsheet_status, "field 'runsheetStatus'", TextView.class);
    target.cod = Utils.findRequiredViewAsType(source, R.id.cod, "field 'cod'", TextView.class);
    target.notesLayout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'notesLayout'", LinearLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.paid = Utils.findRequiredViewAsType(source, R.id.paid, "field 'paid'", TextView.class);
  }

  @Override
  public void unbind() {
    RunsheetListAdapter.RunsheetViewHoler target = this.target;
    // A second unbind() on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind() always reaches the check above.
    this.target = null;

    target.trackingNo = null;
    target.status = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.navigate = null;
    target.update = null;
    target.runsheetStatus = null;
    target.cod = null;
    target.notesLayout = null;
    target.notes = null;
    target.paid = null;
  }
}
