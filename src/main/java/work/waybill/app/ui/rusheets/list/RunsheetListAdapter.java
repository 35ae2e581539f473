/*
 * Shows runsheets in a RecyclerView, one row per entry. Each row shows the tracking number, open
 * or completed status, recipient name and address, COD amount and an optional Paid/Due badge. Rows
 * also offer dial, Google Maps navigation, an update screen that returns a result to
 * RunsheetListActivity, and a details screen. The row views come from a ButterKnife-bound holder.
 * The adapter keeps the list it was given and changes that list in place when new items arrive.
 */
package work.waybill.app.ui.rusheets.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.utils.AppConstants;

public class RunsheetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object passed to the constructor; addItems rewrites it in place and
     * getRunsheetsList hands it out live.
     */
    List<Runsheets> runsheetsList;


    public RunsheetListAdapter(List<Runsheets> runsheetsList) {
        this.runsheetsList = runsheetsList;
    }

    /**
     * Empties the held list, copies the new entries in and redraws every row, so the constructor's
     * list must accept clear/addAll.
     */
    public void addItems(List<Runsheets> runsheetsList) {

        this.runsheetsList.clear();
        this.runsheetsList.addAll(runsheetsList);
        notifyDataSetChanged();
    }

    /**
     * Reads straight from the held list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public Runsheets getRunsheet( int pos){

        return runsheetsList.get(pos);
    }

    public  List<Runsheets> getRunsheetsList(){
        return runsheetsList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve.
        return new RunsheetViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_runsheets, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast always holds because onCreateViewHolder only ever creates RunsheetViewHoler.
        RunsheetViewHoler holer = (RunsheetViewHoler) holder;

        // With a header row at index 0, positions already count from 1
        if (runsheetsList.get(position).getTrackingNo() != null) {
            // Only entry 0 is checked for the header flag. Without a header, position 0 shows "1.
            // " plus the number. With a header, position 1 shows "1.  ".
            if (!runsheetsList.get(0).isRunsheetHeader()) {
                holer.trackingNo.setText((position + 1) + ".  " + runsheetsList.get(position).getTrackingNo());
            }
            else
                holer.trackingNo.setText(position + ".  " + runsheetsList.get(position).getTrackingNo());
        }
        else
            holer.trackingNo.setText("# Unassigned");

        // Notes are hidden on every bind, so a recycled row never keeps notes from an earlier
        // item.
        holer.notesLayout.setVisibility(View.GONE);

        // Any isPaid above zero counts as paid (green "Paid"). Zero or negative shows red "Due".
        // The badge is hidden unless the item asks for payment status.
        if (runsheetsList.get(position).isShowPaymentStatus()) {
            holer.paid.setVisibility(View.VISIBLE);
            if (runsheetsList.get(position).getIsPaid() > 0) {
                holer.paid.setBackgroundResource(R.drawable.rectangle_green);
                holer.paid.setText("Paid");
            }
            else {
                holer.paid.setBackgroundResource(R.drawable.rectangle_red);
                holer.paid.setText("Due");
            }
        }
        else
            holer.paid.setVisibility(View.GONE);

        holer.runsheetStatus.setText(runsheetsList.get(position).getType());


        // Any isClosed above zero marks the stop completed in green; otherwise it shows as pending
        // in orange.
        if (runsheetsList.get(position).getIsClosed() > 0) {
            holer.status.setText(holder.itemView.getContext().getString(R.string.completed));
            holer.status.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        }
        else {
            holer.status.setText(holder.itemView.getContext().getString(R.string.pending_status));
            holer.status.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.orange));
        }

        // This and the address and click handlers below read getAddress() without a null check.
        holer.name.setText(runsheetsList.get(position).getAddress().getName());

        // The five address parts fill the placeholders of the address_formation string in order.
        holer.address.setText(holder.itemView.getContext().getString(R.string.address_formation
                , runsheetsList.get(position).getAddress().getStreetName()
                , runsheetsList.get(position).getAddress().getCity()
                , runsheetsList.get(position).getAddress().getState()
                , runsheetsList.get(position).getAddress().getCountry()
                , runsheetsList.get(position).getAddress().getCode()));

        // The handler captures the position from bind time and reads the phone only when tapped.
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        holer.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runsheetsList.get(position).getAddress().getPhone() != null) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + runsheetsList.get(position).getAddress().getPhone()));
                    holder.itemView.getContext().startActivity(dialIntent);
                }
                else
                    Toast.makeText(holder.itemView.getContext(), R.string.No_not_found, Toast.LENGTH_SHORT).show();
            }
        });

        holer.navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the full address is tested for null; the query itself is built from the
                // separate parts.
                if (runsheetsList.get(position).getAddress().getFullAddress() != null) {

                    // Joins the parts as street,city,state,country-code, e.g. "Main
                    // St,Pune,MH,India-411001", before URL-encoding it into the navigation URI.
                    String strUri = runsheetsList.get(position).getAddress().getStreetName() + "," + runsheetsList.get(position).getAddress().getCity() + "," + runsheetsList.get(position).getAddress().getState() + "," + runsheetsList.get(position).getAddress().getCountry() + "-" + runsheetsList.get(position).getAddress().getCode();
                    // Start turn-by-turn navigation in Google Maps
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(strUri));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage limits the intent to the Google Maps app instead of offering a
                    // chooser.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    holder.itemView.getContext().startActivity(mapIntent);
                } else {
                    Toast.makeText(holder.itemView.getContext(), R.string.address_not_found, Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Currency and amount are joined with one space, e.g. "USD 25.0"; a null currency prints
        // as "null".
        holer.cod.setText(runsheetsList.get(position).getCurrency() + " " + runsheetsList.get(position).getCod());

        // Passes the runsheet id under "runsheetId". The row's context is cast to
        // RunsheetListActivity so the result comes back under UPDATE_POD_REQUEST; in any other
        // host activity this cast throws.
        holer.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("runsheetId", runsheetsList.get(position).getId());
                Intent intent = new Intent(holder.itemView.getContext(), RunsheetUpdateActivity.class);
                intent.putExtras(bundle);
                ((RunsheetListActivity) holder.itemView.getContext()).startActivityForResult(intent, AppConstants.UPDATE_POD_REQUEST);
            }
        });


        // Tapping anywhere else on the row opens the details screen with the same "runsheetId"
        // extra, without waiting for a result.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("runsheetId", runsheetsList.get(position).getId());
                Intent intent = new Intent(holder.itemView.getContext(), RunsheetDetailsActivity.class);
                intent.putExtras(bundle);
                holder.itemView.getContext().startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return runsheetsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder for a different position.
        return position;
    }

    /**
     * Non-static inner holder whose annotated fields are filled by the generated _ViewBinding
     * class.
     */
    public class RunsheetViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.trackingNo)
        TextView trackingNo;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.navigate)
        TextView navigate;
        @BindView(R.id.update)
        TextView update;
        @BindView(R.id.runsheet_status)
        TextView runsheetStatus;
        @BindView(R.id.cod)
        TextView cod;
        @BindView(R.id.notes_layout)
        LinearLayout notesLayout;
        @BindView(R.id.notes)
        TextView notes;
        @BindView(R.id.paid)
        TextView paid;


        public RunsheetViewHoler(@NonNull View itemView) {
            super(itemView);
            // Must run after super() so itemView is set; it fills every @BindView field from this
            // row.
            ButterKnife.bind(this, itemView);
        }
    }
}
