package work.waybill.app.ui.scanner;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;

/**
 * Scanner screen that collects runsheet ids from scanned tracking numbers. It then submits them in
 * one update, with the location, status, remarks and signature passed in the intent.
 */
public class BarcodeScannerActivity extends BaseActivity implements BarcodeScannerMvpView, BarcodeCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ActionBar actionBar;

    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeView;

    @Inject
    BeepManager beepManager;

    @BindView(R.id.shipment_count)
    TextView shipmentCount;

    String location;
    /**
     * Keyed by runsheet id, so scanning the same shipment twice counts only once. The stored value
     * is a fixed marker.
     */
    HashMap<Integer, String> runsheetList = new HashMap<>();

    String status, remarks;
    /**
     * These defaults stay when the intent has no "location" extra.
     */
    String signature = "", markAsPaid = "no";

    @Inject
    BarcodeScannerMvpPresenter<BarcodeScannerMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);

//        perform injection -- to make the @Inject annotated fields available
        getActivityComponent().inject(this);

//        bind view
        setUnBinder(ButterKnife.bind(this));

//        setup toolbar
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        /*
         * Get the passed extras to intent.
         */
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("location") != null) {
            // All five extras are read only when "location" is present. The other four may still
            // be null.
            location = getIntent().getExtras().getString("location");
            status = getIntent().getExtras().getString("status");
            remarks = getIntent().getExtras().getString("remarks");
            markAsPaid = getIntent().getExtras().getString("mark_paid");
            signature = getIntent().getExtras().getString("file_path");
        }

        // Attaching makes the presenter call setupView, so injection and view binding must already
        // be done.
        mPresenter.onAttach(this);
    }

    @Override
    public void setupView() {
//        Restrict the scanner to the supported 1D and 2D barcode formats
        List<BarcodeFormat> suportedFormats = Arrays.asList(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13, BarcodeFormat.RSS_14, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.DATA_MATRIX, BarcodeFormat.QR_CODE);
        // The decoder factory has to be set before decoding starts below.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(suportedFormats));

//        Initiate the scanner with params
        barcodeView.initializeFromIntent(getIntent());
        // barcodeResult is called for each decoded code until the view is paused.
        barcodeView.decodeContinuous(this);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    /**
     * After scanning send the scanned tracking number to server to get runsheet id by tracking number
     *
     * @param result - Decoded results
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        // Pausing here makes one scan trigger one lookup. Scanning resumes in addRunsheetId, which
        // the presenter calls after the lookup succeeds or fails.
        if (result.getText() != null) {
//            play the notification sound
            beepManager.playBeepSoundAndVibrate();
//            pause the scanning until it get processed
            barcodeView.pause();
//                Make api call to get runsheet id from tracking number
            mPresenter.getRunsheetId(result.getText());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    /**
     * Update the runsheet id to the list by increasing the count
     *
     * @param runsheetId Runsheet id coming from the server
     */
    @Override
    public void addRunsheetId(int runsheetId) {
        // Resumes the scanning paused in barcodeResult. Ids of zero or less mark a failed lookup
        // and are not stored, but the count is still refreshed.
        barcodeView.resume();
        if (runsheetId > 0) {
            runsheetList.put(runsheetId, "runsheet");
        }
        // Shows the number of distinct runsheets. For example, scans resolving to 12, 15 and 12
        // show 2.
        shipmentCount.setText(runsheetList.size() + "");
    }

    public void pause() {
        barcodeView.pause();
    }

    public void resume() {
        barcodeView.resume();
    }

    public void triggerScan(View v) {
        barcodeView.decodeSingle(this);
    }

    /**
     * On click send the scanned runsheet ids for update, marked as paid if requested
     */
    @OnClick(R.id.upload)
    void onClickUpdate() {
        if (runsheetList.size() > 0) {
            String runsheet_ids = "";
            for (int runsheetId : runsheetList.keySet()) {
                // Every id is followed by a comma, in HashMap key order. For example, keys {12,
                // 15} give "12,15,".
                runsheet_ids = runsheet_ids.equalsIgnoreCase("") ? runsheetId + "," : runsheet_ids + runsheetId + ",";
            }

            // Only "yes", in any letter case, marks the shipments as paid. Null or any other value
            // sends false.
            if ("yes".equalsIgnoreCase(markAsPaid)) {
                mPresenter.updateShipment(runsheet_ids, location, status, remarks, signature, true);
            } else {
                mPresenter.updateShipment(runsheet_ids, location, status, remarks, signature, false);
            }
        } else {
            showSnackBar(getString(R.string.please_bulk_scan));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key event first. Otherwise the default handling applies.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the activity when the toolbar back button is pressed
     *
     * @param menuItem Default parameter
     * @return bool
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
//        get the clicked item id
        int id = menuItem.getItemId();
//        if the id is of back button
        if (id == android.R.id.home) {
//            close the activity
            finish();
        }
        // Returns true for every item, so no item reaches the default handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
