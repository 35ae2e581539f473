/*
 * Shows a list of Shipment objects as rows, each with mode, tracking number, status, a text built
 * from the shipment's detail fields, and sender and receiver details. The activity supplies new
 * data through addItems, which refills in place the list given to the constructor. A tap on a
 * row's accept view goes to the registered IAcceptClick with the shipment id. A tap on the row
 * itself opens WaitingRunsheetDetailsActivity for that shipment.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Fields;
import work.waybill.app.data.network.model.Shipment;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;
import work.waybill.app.utils.CommonUtils;

public class WaitingRunsheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is refilled in place by addItems, so the list passed to the constructor must
     * support clear and addAll.
     */
    List<Shipment> runsheetsList;
    private IAcceptClick iAcceptClick;

    public void setiAcceptClick(IAcceptClick iAcceptClick) {
        this.iAcceptClick = iAcceptClick;
    }

    public WaitingRunsheetAdapter(List<Shipment> runsheetsList) {
        this.runsheetsList = runsheetsList;
    }

    public void addItems(List<Shipment> runsheets) {
        // Clearing first means an empty input leaves the screen with no rows.
        runsheetsList.clear();
        runsheetsList.addAll(runsheets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return runsheetsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunsheetViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waiting_runsheets, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RunsheetViewHoler holer = (RunsheetViewHoler) holder;
        // The separator is appended to the mode, so a mode of Air is shown as "Air  |  ".
        holer.mode.setText(runsheetsList.get(position).getMode() + "  |  ");
        // A shipment with no tracking number yet shows # Unassigned instead of the Tracking No
        // prefix.
        if(runsheetsList.get(position).getTrackingNo() != null) {
            holer.trackingNo.setText("Tracking No #" + runsheetsList.get(position).getTrackingNo());
        } else {
            holer.trackingNo.setText("# Unassigned");
        }
        holer.paymentStatus.setText(runsheetsList.get(position).getStatus());
        holer.expectedDelivery.setText(getExpectedDelivery(runsheetsList.get(position)));
        holer.senderAddress.setText(CommonUtils.getSenderDetails(runsheetsList.get(position)));
        holer.receiverAddress.setText(CommonUtils.getReceiverDetails(runsheetsList.get(position)));
        holer.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; iAcceptClick must already be set before
                // any tap, which the activity does in setupView.
                iAcceptClick.onShipmentAcceptClick(runsheetsList.get(position).getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();
                // The details screen gets only the shipment id, under the key waiting_shipment_id.
                data.putInt("waiting_shipment_id", runsheetsList.get(position).getId());
                Intent intent = new Intent(view.getContext(), WaitingRunsheetDetailsActivity.class);
                intent.putExtras(data);
                view.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Joins every detail field into "title : value" lines and drops the final line break. For
     * example, fields Weight = 2 kg and Pieces = 3 give two lines, "Weight : 2 kg" and "Pieces :
     * 3". A null shipment, null details or an empty list gives an empty string.
     */
    private String getExpectedDelivery(Shipment shipment) {
        String text = "";
        if(shipment != null && shipment.getDetails() != null) {
            for(Fields field : shipment.getDetails()) {
                text += field.getTitle() + " : " + field.getValue() + "\n";
            }
        }
        // Removes only the one trailing newline left by the loop.
        if(!text.isEmpty() && text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never recycled
        // into a different position.
        return position;
    }

    public class RunsheetViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.mode)
        TextView mode;
        @BindView(R.id.trackingno)
        TextView trackingNo;
        @BindView(R.id.payment_status)
        TextView paymentStatus;
        @BindView(R.id.expected_delivery)
        TextView expectedDelivery;
        @BindView(R.id.senderAddress)
        TextView senderAddress;
        @BindView(R.id.delivery_address)
        TextView receiverAddress;
        @BindView(R.id.accept)
        TextView accept;

        public RunsheetViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the activity to turn an accept tap into a presenter call.
     */
    public interface IAcceptClick {
        void onShipmentAcceptClick(int shipmentId);
    }
}
