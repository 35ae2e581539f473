/*
 * Fills the two text views of one notification row by looking each up by id in the row view and
 * writing it into the holder's fields; unbind later sets both fields back to null.
 */
package work.waybill.app.ui.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class NotificationListAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which marks the bindings as cleared.
   */
  private NotificationListAdapter.NotificationViewHolder target;

  public NotificationListAdapter$NotificationViewHolder_ViewBinding(
      NotificationListAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.date = null;
  }
}
