/*
 * Backs the search result list. addItems swaps the contents of the one list the adapter was built
 * with and redraws all rows, and onBindViewHolder fills each row from the runsheet at that
 * position. The constructor keeps the caller's list itself rather than a copy, so outside changes
 * to it appear on the next redraw.
 */
package work.waybill.app.ui.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;

/**
 * One row per found runsheet; a row opens that runsheet's details.
 */
public class SearchQueryAdapter extends RecyclerView.Adapter<SearchQueryAdapter.SearchViewHolder> {

    List<Runsheets> runsheetsList;

    /**
     * The list is cleared and refilled in place, so it must be mutable.
     */
    public SearchQueryAdapter(List<Runsheets> runsheetsList) {
        this.runsheetsList = runsheetsList;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, int position) {
        final Runsheets runsheet = runsheetsList.get(position);
        // A runsheet with a null tracking number shows "# Unassigned" instead of a blank field.
        holder.trackingNo.setText(runsheet.getTrackingNo() != null ? runsheet.getTrackingNo() : "# Unassigned");
        holder.name.setText(runsheet.getAddress().getName());
        // address_formation receives five arguments in the order street, city, state, country,
        // code, and its placeholders must follow that order.
        holder.address.setText(holder.itemView.getContext().getString(R.string.address_formation,
                runsheet.getAddress().getStreetName(), runsheet.getAddress().getCity(),
                runsheet.getAddress().getState(), runsheet.getAddress().getCountry(),
                runsheet.getAddress().getCode()));
        // Any isClosed above 0 shows completed; 0 or a negative value shows pending.
        holder.status.setText(runsheet.getIsClosed() > 0 ? R.string.completed : R.string.pending_status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), RunsheetDetailsActivity.class);
                // The details screen gets the runsheet id under the extra key "runsheetId" and has
                // to read it with that same key.
                intent.putExtra("runsheetId", runsheet.getId());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return runsheetsList.size();
    }

    public void addItems(List<Runsheets> runsheets) {
        this.runsheetsList.clear();
        // A null argument would throw here. The shown presenter always passes a list, an empty
        // ArrayList when nothing matched.
        this.runsheetsList.addAll(runsheets);
        notifyDataSetChanged();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trackingNo)
        TextView trackingNo;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.status)
        TextView status;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
