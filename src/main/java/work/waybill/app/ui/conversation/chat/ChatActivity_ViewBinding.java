/*
 * Wires a ChatActivity to its layout. The constructor looks up five views by id, assigns them to
 * the activity's fields and puts a click listener on the send view that calls onClickSendButton.
 * unbind reverses this, clearing the fields and the listener so the views no longer reach the
 * activity.
 */
package work.waybill.app.ui.conversation.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View view7f080160;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mRecyclerView'", RecyclerView.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.message_input, "field 'messageInput'", EditText.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'onClickSendButton'");
    view7f080160 = view;
    // The debouncing listener ignores clicks that follow one too closely, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendButton();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.mRecyclerView = null;
    target.messageInput = null;
    target.informationText = null;

    // Removing the listener drops the reference the send view holds to the activity.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
  }
}
