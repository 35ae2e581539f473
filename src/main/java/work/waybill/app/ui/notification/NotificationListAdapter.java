/*
 * Shows notifications in a RecyclerView: each row is inflated from a layout and gets the message
 * text and a formatted creation time, and addItems swaps in a new list and redraws every row.
 */
package work.waybill.app.ui.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Notifications;
import work.waybill.app.utils.CommonUtils;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter
        .NotificationViewHolder> {

    /**
     * Backing list is kept by reference from the constructor, and addItems edits it in place.
     */
    List<Notifications> mNotificationList;

    public NotificationListAdapter(List<Notifications> mNotificationList) {
        this.mNotificationList = mNotificationList;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passes false for attach-to-root so that RecyclerView adds the row itself.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate
                (R.layout.item_notification_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        holder.message.setText(mNotificationList.get(position).getMessage());
        holder.date.setText(CommonUtils.getParsedTimeStamp(mNotificationList.get(position).getCreatedDate()));
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    public void addItems(List<Notifications> notificationList) {
        // Clearing first replaces the contents instead of appending; an empty input leaves zero
        // rows.
        mNotificationList.clear();
        mNotificationList.addAll(notificationList);
        // Full refresh, since no changed item range is known.
        notifyDataSetChanged();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message)
        TextView message;

        @BindView(R.id.date)
        TextView date;

        public NotificationViewHolder(final View itemView) {
            super(itemView);
            // Fills message and date from the row view through ButterKnife.
            ButterKnife.bind(this, itemView);
        }
    }
}
