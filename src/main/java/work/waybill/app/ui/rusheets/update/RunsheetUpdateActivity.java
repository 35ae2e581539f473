/*
 * Runs the screen where a runsheet shipment is updated. The user picks a status, location, product
 * and payment mode from spinners and enters remarks. Proof is either a drawn signature or an image
 * picked from the gallery or taken with the camera. setupView connects the spinners to their
 * injected adapters and asks the injected presenter to load data for the runsheet id from the
 * launching intent; the presenter then fills lists and texts through the view methods. On submit
 * the fields go to the presenter's updateShipment. Permission answers and camera or gallery
 * results return through onRequestPermissionsResult and onActivityResult, which resume the step
 * that was waiting.
 */
package work.waybill.app.ui.rusheets.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Products;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.custom.SignaturePad;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.scanner.BarcodeScannerActivity;
import work.waybill.app.utils.AppConstants;

/**
 * Fields hold the state shared between callbacks: isSigned follows the pad, signatureFilePath and
 * currentPhotoPath hold the last chosen files, and collectedAmount and currency come from the
 * presenter and the amount dialog.
 */
public class RunsheetUpdateActivity extends BaseActivity implements RunsheetUpdateMvpView {

    @Inject
    RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView> mPresenter;
    @BindView(R.id.attachment)
    AppCompatCheckBox attachment;
    @BindView(R.id.signature)
    AppCompatCheckBox signature;
    @BindView(R.id.mark_as_paid)
    AppCompatCheckBox markAsPaid;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.attachment_layout)
    LinearLayout attachmentLayout;
    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.uploadSignature)
    EditText uploadSignature;
    @BindView(R.id.statuSpinner)
    Spinner statusSpinner;
    @BindView(R.id.locationSpinner)
    Spinner locationSpinner;
    @BindView(R.id.product_spinner)
    Spinner productSpinner;
    @BindView(R.id.payment_spinner)
    Spinner paymentSpinner;
    @BindView(R.id.remarks)
    TextInputEditText remarks;
    @BindView(R.id.locationText)
    EditText location;
    @BindView(R.id.statuText)
    EditText status;
    @BindView(R.id.product_text)
    EditText products;
    @BindView(R.id.title)
    TextView title;
    BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.payment_mode_text)
    TextView paymentMode;
    @BindView(R.id.amount_to_collect)
    TextView amountToCollect;
    @BindView(R.id.amount_to_collect_layout)
    RelativeLayout amountToCollectLayout;

    @BindView(R.id.productListLayout)
    RelativeLayout productListLayout;

    ActionBar actionBar;

    String jobType;

    View sheetView;
    @Inject
    StatusAdapter statusAdapter;

    @Inject
    LocationAdapter locationAdapter;

    @Inject
    ProductListAdapter productListAdapter;

    @Inject
    PaymentModeAdapter paymentModeAdapter;

    /**
     * Set when a stroke starts and reset on clear; it gates both clearing the pad and saving a
     * signature.
     */
    boolean isSigned = false;

    /**
     * Stays 0 unless the intent carries a positive runsheetId extra; it is passed unchanged to
     * loadData and updateShipment.
     */
    int runsheetId;
    String paymentAmount = "0.0";

    /**
     * Set by addJpgSignatureToGallery before the file is written; getSignatureFilePath returns it
     * only when that save succeeded.
     */
    String signatureFilePath = "";
    /**
     * Path the camera app is told to write to; cleared once the result is copied into
     * uploadSignature.
     */
    String currentPhotoPath = "";

    /**
     * Amount sent with the update; starts empty, is set by updatePaymentAmountInput and is
     * replaced by any non-empty value from the edit dialog.
     */
    String collectedAmount = "";
    String currency = "";
    /**
     * Id of the product chosen in the spinner; 0 is both the id of the "All" entry that
     * updateProductList puts first and the value before any selection.
     */
    int selectedProductId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated while the camera app was open gets back the path the photo goes to.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath", "");
        }
        setContentView(R.layout.activity_runsheet_update);
        // Injection must come before anything below touches mPresenter or the adapters.
        getActivityComponent().inject(this);
        // Binding fills the @BindView fields, so it must precede the use of toolbar and
        // signaturePad below.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // The sheet is built once and kept; onRequestPermissionsResult later clicks its gallery
        // and camera views again, so sheetView must exist before any permission answer arrives.
        setupBottomSheets();

        // getInt returns 0 when the key is absent, so a missing or non-positive id leaves
        // runsheetId at 0.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("runsheetId") > 0) {
            runsheetId = getIntent().getExtras().getInt("runsheetId");
        }

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                isSigned = true;
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                isSigned = false;
            }
        });

        // Attach comes last so the presenter sees fully bound views and injected adapters.
        mPresenter.onAttach(this);
    }

    @Override
    public void showMarkASPaid(boolean shoudShow) {
        if (shoudShow) {
            amountToCollectLayout.setVisibility(View.VISIBLE);
        } else {
            amountToCollectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the image-source sheet shown by onClickSelectFile. Each option checks permissions
     * first. If a request is issued it stops, and on grant onRequestPermissionsResult clicks the
     * same option again, so the flow restarts from the top with one more permission in hand.
     */
    void setupBottomSheets() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        sheetView = getLayoutInflater().inflate(R.layout.upload_image_options, null);
        mBottomSheetDialog.setContentView(sheetView);

        LinearLayout gallery = sheetView.findViewById(R.id.gallery);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed even while permission is pending; the retry after a grant
                // uses performClick directly, which does not need the sheet showing.
                mBottomSheetDialog.dismiss();
                if (verifyPermissions(RunsheetUpdateActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.FILE_PERMISSION_REQUEST)) {
                    Intent gallery = new Intent(RunsheetUpdateActivity.this, GalleryActivity.class);
                    startActivityForResult(gallery, AppConstants.FILE_SELECTION_REQUEST);
                }
            }
        });

        LinearLayout camera = sheetView.findViewById(R.id.camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is checked before the camera, so a first tap can take two permission
                // round trips, each ending in a re-click of this view.
                if (verifyPermissions(RunsheetUpdateActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.CAMERA_STORAGE_PERMISSION)) {
                    if (verifyPermissions(RunsheetUpdateActivity.this, AppConstants.PERMISSIONS_CAMERA, AppConstants.CAMERA_PERMISSION_REQUEST)) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no app handles image capture; then the
                        // tap does nothing and the sheet stays open.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                mBottomSheetDialog.dismiss();
                                // The file is handed over as a content URI rather than a file
                                // path; the authority must match a FileProvider declared for the
                                // app, else getUriForFile throws IllegalArgumentException.
                                Uri photoURI = FileProvider.getUriForFile(RunsheetUpdateActivity.this,
                                        "work.waybill.app.android.fileprovider",
                                        photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // The camera writes the image to that file; onActivityResult reads
                                // currentPhotoPath, set by createImageFile, rather than the
                                // returned intent.
                                startActivityForResult(takePictureIntent, AppConstants.REQUEST_IMAGE_CAPTURE);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * The text fields the user sees are filled only by these listeners, which mirror each selected
     * entry's content into the status, location, product and payment mode fields.
     */
    @Override
    public void setupView() {
        statusSpinner.setAdapter(statusAdapter);
        statusSpinner.setSelection(0);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateStatusText(statusAdapter.getContent(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        locationSpinner.setAdapter(locationAdapter);
        locationSpinner.setSelection(0);
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateLocationText(locationAdapter.getContent(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        productSpinner.setAdapter(productListAdapter);
        productSpinner.setSelection(0);
        productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id and the display text are read from the same position, which keeps
                // selectedProductId and the product text in step.
                selectedProductId = productListAdapter.getProductId(position);
                updateProductText(productListAdapter.getContent(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        paymentSpinner.setAdapter(paymentModeAdapter);
        paymentSpinner.setSelection(0);
        paymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePaymentModeText(paymentModeAdapter.getContent(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called after the adapters and listeners are in place, so the content the presenter
        // delivers is shown and mirrored through them.
        mPresenter.loadData(runsheetId);
    }

    @Override
    public void updateStatusText(String text) {
        status.setText(text);
    }

    @Override
    public void updateStatusList(List<String> statuses) {
        statusAdapter.addContent(statuses);
    }

    @Override
    public void updateLocationList(List<String> locations) {
        locationAdapter.addContent(locations);
    }

    /**
     * A non-empty list gets an "All" entry with id 0 at the front, changing the caller's list in
     * place; a null or empty list hides the product row. Either way the list goes to the adapter.
     * For example [A, B] becomes [All, A, B], so spinner position 1 maps to A.
     */
    @Override
    public void updateProductList(List<Products> products) {

        if (products != null && products.size() > 0) {
            // add(0, ...) needs a mutable list; a fixed-size one throws
            // UnsupportedOperationException.
            products.add(0, getAllProductObject());
            productListLayout.setVisibility(View.VISIBLE);
        } else productListLayout.setVisibility(View.GONE);


        productListAdapter.addContent(products);
    }

    /**
     * Entry standing for no particular product; its id 0 equals selectedProductId's starting
     * value.
     */
    Products getAllProductObject() {
        Products products = new Products();
        products.setProductName("All");
        products.setId(0);
        return products;
    }

    @Override
    public void updateLocationText(String text) {
        location.setText(text);
    }

    @Override
    public void updateProductText(String text) {
        products.setText(text);
    }

    @Override
    public void updatePaymentModeText(String text) {
        paymentMode.setText(text);
    }

    @Override
    public void updatePaymentModeList(List<String> paymentModes) {
        paymentModeAdapter.addContent(paymentModes);
    }

    @OnClick(R.id.statuText)
    void onClickStatus() {
        // A tap on the text field opens the spinner's dropdown.
        statusSpinner.performClick();
    }

    @OnClick(R.id.locationText)
    void onClickLocation() {
        locationSpinner.performClick();
    }

    @OnClick(R.id.product_text)
    void onClickProducts() {
        productSpinner.performClick();
    }

    /**
     * Clearing fires onClear, which resets isSigned; an unsigned pad is left as it is.
     */
    @OnClick(R.id.clear)
    void onClickClear() {
        if (isSigned)
            signaturePad.clear();
    }

    @OnClick(R.id.payment_mode_text)
    void onClickPaymentMode() {
        paymentSpinner.performClick();
    }


    /**
     * The signature and attachment checkboxes work as a pair: ticking one unticks the other, and
     * unticking one ticks the other, so after any click on either exactly one is ticked and its
     * layout shows.
     */
    @OnClick(R.id.signature)
    void onClickSignature() {
        if (signature.isChecked()) {
            attachment.setChecked(false);
            showSignaturePad();
        } else {
            attachment.setChecked(true);
            showAttachments();
        }
    }


    @OnClick(R.id.attachment)
    void onClickAttachment() {
        if (attachment.isChecked()) {
            signature.setChecked(false);
            showAttachments();
        } else {
            signature.setChecked(true);
            showSignaturePad();
        }
    }

    @Override
    public String getSignatureFilePath() {
        // Returns "" if storage permission is missing (a request with code 1 is made), nothing is
        // signed, or saving fails.
        if (verifyPermissions(RunsheetUpdateActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.STORAGE_PERMISSION_REQUEST) == true) {
            if (isSigned) {
                if (addJpgSignatureToGallery(signaturePad.getSignatureBitmap())) {
                    return signatureFilePath;
                } else {
                    showSnackBar("Unable to store the signature");
                }
            }
        }
        return "";
    }

    /**
     * Writes the signature to a timestamped JPEG in the app's album under public Pictures and asks
     * the media scanner to index it. Only an IOException makes the result false. For example, at
     * 12345 ms the file is Signature_12345.jpg in a folder named after the app name with spaces
     * replaced by underscores.
     */
    boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            File photo = new File(getAlbumStorageDir("" + getResources().getString(R.string.app_name).replace(" ","_")), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            signatureFilePath = photo.getAbsolutePath();
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mkdirs also returns false when the directory already exists, so the log entry appears on
     * calls after the first. The File is returned either way; a directory that could not be made
     * shows up later as an IOException when writing.
     */
    File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * JPEG has no alpha channel, so the signature is drawn over a white canvas of the same size,
     * which turns any transparent pixels white before compressing at quality 80.
     */
    void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * The file URI is broadcast so the media scanner adds the image to the device gallery.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * On false, a request for the whole array has been issued and the answer arrives in
     * onRequestPermissionsResult under requestCode; callers return and let that handler resume
     * them.
     */
    public boolean verifyPermissions(Activity mContext, String[] permissions, int requestCode) {
        // Only the first permission of the list is checked
        if (ActivityCompat.checkSelfPermission(mContext, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, permissions, requestCode);
            return false;
        }
        return true;
    }

    @OnClick(R.id.select_file)
    void onClickSelectFile() {
        mBottomSheetDialog.show();
    }

    /**
     * Picks the camera output file in the same album as signatures, named by the current
     * millisecond time. It records the path in currentPhotoPath for onActivityResult. The file
     * itself is not created here.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        File image = new File(getAlbumStorageDir("" + getResources().getString(R.string.app_name).replace(" ", "_")),
                String.format("Signature_%d.jpg", System.currentTimeMillis()));

        currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Each request code maps back to the action that asked for it. The gallery and camera codes
     * click the sheet options again, and the storage code runs the shipment update again. Only the
     * first result is checked, and an empty grantResults array, as when the request is
     * interrupted, counts as denial.
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (permsRequestCode) {
            case AppConstants.FILE_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sheetView.findViewById(R.id.gallery).performClick();
                } else {
                    showSnackBar("Cannot write images to external storage");
                }
                break;

            // After the storage grant the camera click runs again and may then ask for the camera
            // permission, whose grant clicks it once more.
            case AppConstants.CAMERA_STORAGE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sheetView.findViewById(R.id.camera).performClick();
                } else {
                    showSnackBar("Please give permission to capture image");
                }
                break;

            case AppConstants.CAMERA_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sheetView.findViewById(R.id.camera).performClick();
                } else {
                    showSnackBar("Please give permission to capture image");
                }
                break;

            case AppConstants.STORAGE_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Submitting again after the grant means the user need not press update a
                    // second time; the signature is then saved through getSignatureFilePath.
                    onClickUpdateShipment();
                } else {
                    showSnackBar("Cannot write images to external storage");
                }
                break;
        }
    }

    void showSignaturePad() {
        signLayout.setVisibility(View.VISIBLE);
        attachmentLayout.setVisibility(View.GONE);
    }

    void showAttachments() {
        signLayout.setVisibility(View.GONE);
        attachmentLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Sends the form to the presenter. In signature mode the file argument is the saved signature
     * path; in attachment mode it is the text of uploadSignature, the picked or captured image
     * path. The amount sent is collectedAmount, and the product goes as both selectedProductId and
     * the product text.
     */
    @OnClick(R.id.update_shipment)
    void onClickUpdateShipment() {
        if (signature.isChecked()) {
            // Without storage the signature cannot be saved: the grant (code 1) runs this again.
            if (!verifyPermissions(RunsheetUpdateActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.STORAGE_PERMISSION_REQUEST)) return;
            // Permission was checked just above, so getSignatureFilePath saves the pad now; it
            // gives "" when the pad is untouched.
            mPresenter.updateShipment(runsheetId, location.getText().toString(), status.getText().toString(), remarks.getText().toString(), getSignatureFilePath(), markAsPaid.isChecked(), selectedProductId,paymentMode.getText().toString(),collectedAmount,products.getText().toString());
        } else {
            mPresenter.updateShipment(runsheetId, location.getText().toString(), status.getText().toString(), remarks.getText().toString(), uploadSignature.getText().toString(), markAsPaid.isChecked(), selectedProductId,paymentMode.getText().toString(),collectedAmount,products.getText().toString());
        }
    }

    /**
     * Passes the form to the barcode scanner as string extras, with markASPaid written as "yes" or
     * "no". It then finishes this screen so going back skips it.
     */
    @Override
    public void openBulkScan(int runsheetId, String location, String status, String remarks, String filePath, boolean markASPaid) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("status", status);
        bundle.putString("remarks", remarks);
        bundle.putString("file_path", filePath);
        if (markASPaid) {
            bundle.putString("mark_paid", "yes");
        } else {
            bundle.putString("mark_paid", "no");
        }
        Intent intent = new Intent(RunsheetUpdateActivity.this, BarcodeScannerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The arguments of these error methods are string resource ids, resolved here with getString.
     */
    @Override
    public void remarksError(int remarksError) {
        remarks.setError(getString(remarksError));
    }

    @Override
    public void fileSelectionError(int fileSelectionError) {
        showSnackBar(getString(fileSelectionError));
    }

    @Override
    public void generalError(int generalError) {
        showSnackBar(getString(generalError));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Gallery results count only with RESULT_OK and a non-null, non-empty selectedImage extra.
     * Camera results use currentPhotoPath, which is cleared after use so a later result cannot
     * reuse it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == AppConstants.FILE_SELECTION_REQUEST) {
            String selectedImagePath = "";
            if (data != null && data.getExtras() != null && data.getExtras().getString("selectedImage") != null) {
                // The value is already non-null here, so appending "" changes nothing and only the
                // empty check matters.
                selectedImagePath = data.getExtras().getString("selectedImage") + "";
                if (selectedImagePath != null && !selectedImagePath.equalsIgnoreCase("")) {
                    uploadSignature.setText(selectedImagePath);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK && !currentPhotoPath.equalsIgnoreCase("")) {
                uploadSignature.setText(currentPhotoPath);
                currentPhotoPath = "";
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow, closes the screen; true is returned for every item, so all are
        // reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detach before the superclass teardown so the presenter stops calling into this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Shows the amount and currency, for example "25.0 USD", and stores both for the update and
     * the edit dialog. Only for Collection jobs does it toggle the amount row, hiding it when the
     * amount is exactly "0.0"; "0" or "0.00" still shows it. jobType must be set through
     * setJobType first for that check to apply.
     */
    @Override
    public void updatePaymentAmountInput(String paymentAmount, String currency) {
        this.collectedAmount = paymentAmount;
        this.currency = currency;
        amountToCollect.setText(paymentAmount + " " + currency);
        if (jobType != null && jobType.equalsIgnoreCase("Collection")) {
            if (!this.collectedAmount.equalsIgnoreCase("0.0")) {
                amountToCollectLayout.setVisibility(View.VISIBLE);
            } else {
                amountToCollectLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * When enabled, tapping the amount opens a non-cancelable dialog filled with collectedAmount.
     * The handlers are attached in onShow, once the buttons exist, and replace the default ones.
     * An empty Update then shows an error and keeps the dialog open. A false argument attaches
     * nothing and leaves any earlier listener in place.
     */
    @Override
    public void showAmountToCollectEdit(boolean showEdit) {
        if (showEdit) {
            amountToCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = LayoutInflater.from(RunsheetUpdateActivity.this);
                    final View inputView = inflater.inflate(R.layout.item_amount_edit, null, false);
                    ((TextInputEditText) (inputView.findViewById(R.id.amount))).setText(collectedAmount + "");
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RunsheetUpdateActivity.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setView(inputView);
                    alertDialog.setPositiveButton("Update", null);
                    alertDialog.setNegativeButton("Cancel", null);

                    final AlertDialog alert = alertDialog.create();
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(final DialogInterface dialog) {
                            Button lUpdate = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            lUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String amount = ((TextInputEditText) inputView.findViewById(R.id.amount)).getText().toString();
                                    // Any non-empty text is taken as typed; it is never parsed as
                                    // a number before it reaches collectedAmount.
                                    if (!amount.isEmpty()) {
                                        collectedAmount = amount;
                                        amountToCollect.setText(collectedAmount + " " + currency);
                                        dialog.dismiss();
                                    } else {
                                        ((TextInputEditText) inputView.findViewById(R.id.amount)).setError("Enter Amount");
                                    }
                                }
                            });

                            Button lCancel = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                            lCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                    alert.show();
                }
            });
        }
    }

    @Override
    public void updateTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Must run before updatePaymentAmountInput for the Collection visibility rule to apply.
     */
    @Override
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
