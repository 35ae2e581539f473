/*
 * Shows one row per conversation with name, last message, time, profile picture and unread badge.
 * Tapping a row opens ChatActivity for that conversation. The activity passes fresh data through
 * addItems, which replaces the list contents in place and redraws every row. Profile images are
 * loaded by Glide from imageBaseURL followed by each item's picture path.
 */
package work.waybill.app.ui.conversation.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Conversations;
import work.waybill.app.ui.conversation.chat.ChatActivity;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewholder> {

    String imageBaseURL;

    List<Conversations> conversationsList;

    /**
     * The given list is kept and later cleared and refilled by addItems, so it must be non-null
     * and modifiable.
     */
    public ConversationAdapter(List<Conversations> conversationsList, String imageBaseURL) {
        this.conversationsList = conversationsList;
        this.imageBaseURL = imageBaseURL;
    }

    public void addItems(List<Conversations> conversationsList, String baseURL) {
        this.conversationsList.clear();
        this.conversationsList.addAll(conversationsList);
        imageBaseURL = baseURL;

        // No per-item diff is computed, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConversationViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ConversationViewholder holder = new ConversationViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewholder holder, int position) {
        holder.name.setText(conversationsList.get(position).getName());
        holder.message.setText(conversationsList.get(position).getLastMessage());
        holder.time.setText(conversationsList.get(position).getLastMessageTime());

        // The URL is the base string directly followed by the picture path, with no separator
        // added here. For example, base "b/" and path "p.png" give "b/p.png".
        Glide.with(holder.itemView.getContext()).load(imageBaseURL+conversationsList.get(position).getProfilePic()).into(holder.profilePic);
        // A count of zero or less hides the badge. A count of 3 shows " 3 ", padded with a space
        // on each side.
        if (conversationsList.get(position).getUnSeencount() <= 0) {
            holder.unreadCount.setVisibility(View.GONE);
        } else {
            holder.unreadCount.setVisibility(View.VISIBLE);
            holder.unreadCount.setText(" " +conversationsList.get(position).getUnSeencount() + " ");
        }

        // The click reads the position captured when this row was bound. It sends the conversation
        // name and id as extras under "chat_name" and "conversation_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("chat_name", conversationsList.get(position).getName());
                bundle.putInt("conversation_id", conversationsList.get(position).getId());
                Intent intent = new Intent(holder.itemView.getContext(), ChatActivity.class);
                intent.putExtras(bundle);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversationsList.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them.
     */
    public class ConversationViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.profile_image)
        ImageView profilePic;
        @BindView(R.id.unread_count)
        TextView unreadCount;

        public ConversationViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
