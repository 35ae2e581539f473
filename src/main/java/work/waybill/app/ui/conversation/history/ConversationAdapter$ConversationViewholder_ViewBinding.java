/*
 * Binds the five views of one conversation row into a ConversationViewholder, looking them up
 * inside the given row view. unbind releases them. ConversationViewholder's constructor triggers
 * this through ButterKnife.bind, once for each inflated row.
 */
package work.waybill.app.ui.conversation.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class ConversationAdapter$ConversationViewholder_ViewBinding implements Unbinder {
  private ConversationAdapter.ConversationViewholder target;

  @UiThread
  public ConversationAdapter$ConversationViewholder_ViewBinding(
      ConversationAdapter.ConversationViewholder target, View source) {
    this.target = target;

    // Each of these ids must exist in the row layout with the stated view type, or creating the
    // holder fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profilePic'", ImageView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationAdapter.ConversationViewholder target = this.target;
    // Unbinding is allowed once only; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.message = null;
    target.profilePic = null;
    target.unreadCount = null;
  }
}
