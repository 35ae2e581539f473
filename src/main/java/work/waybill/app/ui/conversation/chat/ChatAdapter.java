/*
 * Feeds chat messages to a RecyclerView, one row per entry of a single list. Each row layout holds
 * both an own-message bubble and an incoming bubble. Binding shows one of them by comparing the
 * message's user id with the stored userId. It shows a date header only when the message's day
 * differs from the day of the row before it. addItems replaces or extends the list and stores the
 * current user's id for later binds.
 */
package work.waybill.app.ui.conversation.chat;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Messages;
import work.waybill.app.utils.CommonUtils;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewholder> {
    /**
     * Backing list, held by reference from the constructor; it must be mutable, since addItems
     * clears and extends it in place.
     */
    List<Messages> messagesList;
    int userId;


    public ChatAdapter(List<Messages> messagesList, int userId) {
        this.messagesList = messagesList;
        this.userId = userId;
    }

    /**
     * With isUserPaginated false the old messages are dropped first, so the list ends up equal to
     * list; with true the new ones go after the old. The whole list is rebound either way.
     */
    public void addItems(List<Messages> list, int userId, boolean isUserPaginated) {
        if (!isUserPaginated) {
            messagesList.clear();
        }
        messagesList.addAll(list);
        this.userId = userId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ChatViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewholder chatViewholder, int position) {
        // Order matters: dateLayout makes the sender layout visible on the first row, and
        // updateMessageLayout then sets both layouts' visibility for the real sender.
        dateLayout(position, chatViewholder);
        updateMessageLayout(position, chatViewholder);
    }

    void updateMessageLayout(int position, ChatViewholder chatViewholder) {
        // Rows are recycled, so each branch sets both layouts rather than only the one it shows.
        if (messagesList.get(position).getUserId() == userId) {
            // sender
            chatViewholder.senderMessageLayout.setVisibility(View.VISIBLE);
            chatViewholder.receiverMessageLayout.setVisibility(View.GONE);
            // The message is parsed as HTML, so any markup in it is rendered. The 14 &#160;
            // entities become non-breaking spaces that fromHtml does not collapse.
            chatViewholder.senderMessage.setText(Html.fromHtml(messagesList.get(position).getMessage() + "&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
            chatViewholder.senderTimestamp.setText(CommonUtils.getMessageTimeStamp(messagesList.get(position).getCreatedAt()));

        } else {
            // receiver
            chatViewholder.senderMessageLayout.setVisibility(View.GONE);
            chatViewholder.receiverMessageLayout.setVisibility(View.VISIBLE);

            chatViewholder.receiverMessage.setText(Html.fromHtml(messagesList.get(position).getMessage() + "&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
            chatViewholder.receiverTimestamp.setText(CommonUtils.getMessageTimeStamp(messagesList.get(position).getCreatedAt()));
        }
    }

    void dateLayout(int position, ChatViewholder chatViewholder) {
        // Headers compare formatted day strings, not timestamps, so two messages on the same
        // formatted day share one header.
        String currentDateString = CommonUtils.getDateString(CommonUtils.getDateLong(messagesList.get(position).getCreatedAt()));
        if (position == 0) {
            chatViewholder.date.setVisibility(View.VISIBLE);
            chatViewholder.senderMessageLayout.setVisibility(View.VISIBLE);
            chatViewholder.receiverMessage.setVisibility(View.VISIBLE);
            chatViewholder.date.setText(currentDateString);

        } else {
            // Example: if rows 2 and 3 fall on the same day, row 3's header is hidden; if row 3
            // falls on the next day, its header shows that date.
            String lastMessageDateString = CommonUtils.getDateString(CommonUtils.getDateLong(messagesList.get(position - 1).getCreatedAt()));
            if (currentDateString.equalsIgnoreCase(lastMessageDateString)) {
                chatViewholder.date.setVisibility(View.GONE);
            } else {
                chatViewholder.date.setVisibility(View.VISIBLE);
                chatViewholder.date.setText(currentDateString);
            }
        }
    }


    @Override
    public int getItemCount() {
        return messagesList.size();
    }


    public class ChatViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.sender_message_layout)
        RelativeLayout senderMessageLayout;

        @BindView(R.id.receiver_message_layout)
        RelativeLayout receiverMessageLayout;

        @BindView(R.id.receiver_message)
        TextView receiverMessage;

        @BindView(R.id.sender_message)
        TextView senderMessage;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.receiver_timestamp)
        TextView receiverTimestamp;

        @BindView(R.id.sender_timestamp)
        TextView senderTimestamp;

        public ChatViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
