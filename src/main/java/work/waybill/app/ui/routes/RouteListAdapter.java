/*
 * Shows one row per route and opens that route's runsheet list when the row is tapped. The adapter
 * keeps the list it was constructed with and changes it in addItems, replacing its contents and
 * redrawing every row. onBindViewHolder derives each row's status text, colour and counts from the
 * route's pending and completed numbers.
 */
package work.waybill.app.ui.routes;

import android.content.Intent;
import android.os.Bundle;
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
import work.waybill.app.data.network.model.Routes;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RoutesViewHolder> {

    /**
     * The same list object is kept for the adapter's whole life; addItems clears and refills it,
     * so it must support clear and addAll.
     */
    List<Routes> routesList;

    public RouteListAdapter(List<Routes> routesList) {
        this.routesList = routesList;
    }

    @NonNull
    @Override
    public RoutesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new RoutesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_routes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoutesViewHolder holder, int position) {
        holder.routeNo.setText(holder.itemView.getContext().getString(R.string.route_no, routesList.get(position).getId()));

        // Any pending count above zero marks the route pending in orange; only a pending count of
        // zero shows it as completed in green.
        if (routesList.get(position).getPending() > 0) {
            holder.routeStatus.setText(holder.itemView.getContext().getString(R.string.pending_status));
            holder.routeStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.orange));
        } else {
            holder.routeStatus.setText(holder.itemView.getContext().getString(R.string.completed));
            holder.routeStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        }

        holder.routeDate.setText(routesList.get(position).getRouteDate());
        // The total is pending plus completed: a route with 3 pending and 5 completed is formatted
        // with 8 and 3.
        holder.routeInfo.setText(holder.itemView.getContext().getString(R.string.route_info_status, (routesList.get(position).getPending() + routesList.get(position).getCompleted()), routesList.get(position).getPending()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The tapped route's id is passed under the "routeId" key.
                bundle.putInt("routeId", routesList.get(position).getId());
                Intent intent = new Intent(holder.itemView.getContext(), RunsheetListActivity.class);
                intent.putExtras(bundle);
                holder.itemView.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return routesList.size();
    }

    public void addItems(List<Routes> routesList) {
        this.routesList.clear();
        this.routesList.addAll(routesList);
        // Every row is rebound, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public class RoutesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.route_no)
        TextView routeNo;

        @BindView(R.id.route_information)
        TextView routeInfo;

        @BindView(R.id.date)
        TextView routeDate;

        @BindView(R.id.status)
        TextView routeStatus;


        public RoutesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
