/*
 * Shows one waiting shipment and lets the user accept or reject it. onCreate binds the views,
 * injects and attaches the presenter, and reads the shipment id from the launching intent.
 * onResume asks the presenter to load that id, and the presenter answers through updateUI,
 * openRunsheetDetailsActivity or showRejectStatus. The last loaded shipment is kept so that taps
 * on either map can build a navigation intent from its coordinates. onDestroy detaches the
 * presenter, pairing with the attach in onCreate.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.WaitingShipment;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.utils.CommonUtils;

public class WaitingRunsheetDetailsActivity extends BaseActivity implements WaitingRunsheetDetailsMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collection_address)
    TextView collectionAddress;

    @BindView(R.id.delivery_address)
    TextView deliveryAddress;

    @BindView(R.id.collection_map)
    ImageView collectionMap;

    @BindView(R.id.delivery_map)
    ImageView deliveryMap;

    @BindView(R.id.more_details)
    TextView moreDetails;
    ActionBar actionBar;


    @Inject
    WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView> mPresenter;
    /**
     * Id passed to every presenter call; it stays 0 when the intent has no positive
     * "waiting_shipment_id", and 0 is then still requested.
     */
    int shipmentId = 0;
    /**
     * Set by updateUI, possibly to null; both map click handlers do nothing while it is null.
     */
    private WaitingShipment shipment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_runsheet_details);
        // Injection must come before the onAttach call below, or mPresenter would still be null
        // there.
        getActivityComponent().inject(this);
        // Binding must come before setSupportActionBar, which needs the bound toolbar field.
        setUnBinder(ButterKnife.bind(this));

        //Set the ActionBar
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar just installed, and the empty title leaves only
        // the up arrow showing.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        //Attach Presenter
        mPresenter.onAttach(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // This local shadows the field, and only a positive value is copied into it.
            int shipmentId = getIntent().getExtras().getInt("waiting_shipment_id");
            if (shipmentId > 0) {
                this.shipmentId = shipmentId;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first start, so returning from the maps app or
        // another screen reloads the details and shows the loading message again.
        mPresenter.getShipmentDetails(shipmentId);
    }

    @OnClick(R.id.accept)
    void OnClickAccept() {
        mPresenter.doAcceptShipment(shipmentId);
    }

    @Override
    public void updateUI(WaitingShipment shipment) {
        this.shipment = shipment;
        if (shipment != null) {
            // Html.fromHtml renders any markup in the server strings instead of showing the raw
            // tags.
            collectionAddress.setText(Html.fromHtml(shipment.getCollectionAddress()));
            deliveryAddress.setText(Html.fromHtml(shipment.getDeliveryAddress()));
            moreDetails.setText(Html.fromHtml(shipment.getMoreDetails()));

            // Builds a static map image URL from the sender coordinates and the key resource; it
            // is percent-decoded and parsed into a Uri, which Glide then loads into the image
            // view.
            String collectionMapUrl = CommonUtils.getStaticMapURL(shipment.getSenderLatitude(), shipment.getSenderLongitude(), getString(R.string.maps_api_key));
            Uri collectionUrl = Uri.parse(Uri.decode(collectionMapUrl));

            String deliveryMapUrl = CommonUtils.getStaticMapURL(shipment.getReceiverLatitude(), shipment.getReceiverLongitude(), getString(R.string.maps_api_key));
            Uri deliveryUrl = Uri.parse(Uri.decode(deliveryMapUrl));

            Glide.with(this).load(collectionUrl).into(collectionMap);
            Glide.with(this).load(deliveryUrl).into(deliveryMap);
        }
    }

    @Override
    public void openRunsheetDetailsActivity(int runsheetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here means Back from the runsheet screen skips this already-accepted shipment.
        finish();
    }

    @Override
    public void showRejectStatus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps cannot close the dialog, so the only exit is OK, which
        // also finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(R.string.rejected_shipment_msg);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.reject)
    void OnClickReject() {
        mPresenter.doRejectShipment(shipmentId);
    }

    @OnClick(R.id.collection_map)
    void onClickCollectionMap() {
        if (shipment != null) {
            // For example, sender latitude 12.5 and longitude 77.6 give
            // "google.navigation:q=12.5,77.6?z=18".
            Uri mapUrl = Uri.parse("google.navigation:q=" + shipment.getSenderLatitude() + "," + shipment.getSenderLongitude() + "?z=18");

            // Create a new Intent with action VIEW and the maps Intent as data
            Intent collectionIntent = new Intent(Intent.ACTION_VIEW, mapUrl);

            // Make the Intent explicit by setting the Google Maps package
            collectionIntent.setPackage("com.google.android.apps.maps");

            // Attempt to start an activity that can handle the Intent
            startActivity(collectionIntent);
        }
    }

    @OnClick(R.id.delivery_map)
    void onClickDeliveryMap() {
        if (shipment != null) {
            // Same navigation intent as the collection map, but it uses the receiver's
            // coordinates.
            Uri mapUrl = Uri.parse("google.navigation:q=" + shipment.getReceiverLatitude() + "," + shipment.getReceiverLongitude() + "?z=18");

            // Create a new Intent with action VIEW and the maps Intent as data
            Intent deliveryIntent = new Intent(Intent.ACTION_VIEW, mapUrl);

            // Make the Intent explicit by setting the Google Maps package
            deliveryIntent.setPackage("com.google.android.apps.maps");

            // Attempt to start an activity that can handle the Intent
            startActivity(deliveryIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate; it just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu item counts as handled, even those that do
        // nothing.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, while the view is still fully alive.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
