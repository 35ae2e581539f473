/*
 * Fills a chat row holder's seven views from its item view by id and, on unbind, sets them back to
 * null. Each lookup is required and typed, so an id that is missing from the row layout, or bound
 * to another view class, fails at bind time rather than later at use.
 */
package work.waybill.app.ui.conversation.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class ChatAdapter$ChatViewholder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatViewholder target;

  @UiThread
  public ChatAdapter$ChatViewholder_ViewBinding(ChatAdapter.ChatViewholder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.senderMessageLayout = Utils.findRequiredViewAsType(source, R.id.sender_message_layout, "field 'senderMessageLayout'", RelativeLayout.class);
    target.receiverMessageLayout = Utils.findRequiredViewAsType(source, R.id.receiver_message_layout, "field 'receiverMessageLayout'", RelativeLayout.class);
    target.receiverMessage = Utils.findRequiredViewAsType(source, R.id.receiver_message, "field 'receiverMessage'", TextView.class);
    target.senderMessage = Utils.findRequiredViewAsType(source, R.id.sender_message, "field 'senderMessage'", TextView.class);
    target.receiverTimestamp = Utils.findRequiredViewAsType(source, R.id.receiver_timestamp, "field 'receiverTimestamp'", TextView.class);
    target.senderTimestamp = Utils.findRequiredViewAsType(source, R.id.sender_timestamp, "field 'senderTimestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatViewholder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the row views themselves are left as they are.
    target.date = null;
    target.senderMessageLayout = null;
    target.receiverMessageLayout = null;
    target.receiverMessage = null;
    target.senderMessage = null;
    target.receiverTimestamp = null;
    target.senderTimestamp = null;
  }
}
