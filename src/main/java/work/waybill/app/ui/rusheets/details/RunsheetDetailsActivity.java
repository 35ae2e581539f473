/*
 * Shows the details of one runsheet and lets the user act on it. The presenter fills the screen
 * through the view callbacks: text fields are set directly, and the status history, comments,
 * other-detail and attachment lists are rebuilt from inflated rows. Clicks on the address, name,
 * update, comment, start and finish controls either launch another app or screen, or pass the
 * request to the presenter together with runsheetId, which is read from the intent. Uploads start
 * from a bottom sheet with gallery and camera options, each gated by runtime permissions. In
 * onActivityResult a single file is uploaded at once, while several files are queued and sent one
 * at a time through uploadNextImage; currentPhotoPath links the camera file, saved instance state
 * and the capture result.
 */
package work.waybill.app.ui.rusheets.details;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Attachments;
import work.waybill.app.data.network.model.Comments;
import work.waybill.app.data.network.model.Fields;
import work.waybill.app.data.network.model.StatusHistory;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.ScreenUtils;

public class RunsheetDetailsActivity extends BaseActivity implements RunsheetDetailsMvpView{

    @Inject
    RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView> mPresenter;

    @BindView(R.id.shipment_id)
    TextView title;

    @BindView(R.id.cod)
    TextView cod;
    @BindView(R.id.paid)
    TextView paid;

    @BindView(R.id.runsheet_status)
    TextView runsheetStatus;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.notes_layout)
    LinearLayout notesLayout;
    @BindView(R.id.notes)
    TextView notes;

    @BindView(R.id.start_runsheet)
    TextView startNow;
    @BindView(R.id.footer_divider)
    View footerDivider;
    @BindView(R.id.footerlayout)
    LinearLayout footerLayout;
    @BindView(R.id.finish_runsheet)
    TextView finishNow;

    ActionBar actionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only by updateNavigateAddress and updatePhone, so both stay null until the presenter
     * supplies them; the click handlers treat null and empty the same way.
     */
    String navigationAddress,phoneNo;

    @BindView(R.id.details_outer_layout)
    LinearLayout detailsOuterLayout;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;

    @BindView(R.id.status_outer_layout)
    LinearLayout statusOuterLayout;
    @BindView(R.id.status_content_layout)
    LinearLayout statusLayout;

    @BindView(R.id.amount_to_collect)
    RelativeLayout amountToCollectLayout;
    @BindView(R.id.amount_to_collect_header)
    TextView amountToCollectHeader;

    @BindView(R.id.comments_outer_layout)
    LinearLayout commentsOuterLayout;
    @BindView(R.id.comments_layout)
    LinearLayout commentsLayout;

    @BindView(R.id.attachments_layout)
    LinearLayout attachmentLayout;
    @BindView(R.id.comments_text)
    TextInputEditText comments;

    @BindView(R.id.status)
    TextView status;

    BottomSheetDialog mBottomSheetDialog;
    /**
     * An empty currentPhotoPath means no camera capture is pending. createImageFile sets it,
     * onSaveInstanceState keeps it across recreation, and the capture result clears it after
     * handing it to the upload.
     */
    String signatureFilePath = "", currentPhotoPath="";

    /**
     * Kept after the dialog is built so that onRequestPermissionsResult can find the gallery and
     * camera options and click them again.
     */
    View sheetView;
    /**
     * Stays 0 unless the intent carries a positive "runsheetId"; every presenter call on this
     * screen passes this value.
     */
    int runsheetId;

    /**
     * Queue for a multi-file upload: the head is sent first and removed once it has been handed to
     * the presenter.
     */
    private ArrayList<String> uploadImageList = new ArrayList<>();
    /**
     * Size of the current batch, kept fixed while the queue shrinks, so uploadNextImage can show
     * progress such as 2/3.
     */
    private int selectedDocuments = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated while the camera app was open gets back the path the photo goes to.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath", "");
        }
        setContentView(R.layout.activity_runsheet_details);
        getActivityComponent().inject(this);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        setupBottomSheets();

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        // A missing extra, or a value of 0 or below, leaves runsheetId at its default of 0.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getInt("runsheetId") > 0)
            runsheetId = getIntent().getExtras().getInt("runsheetId");

        // Attaching comes last, so any view method the presenter calls already finds bound views
        // and runsheetId set.
        mPresenter.onAttach(this);
    }

    @Override
    public void setupView() {
        // Loads the details for runsheetId; the same call is repeated after an update, after the
        // last queued upload, and so on.
        mPresenter.getRunsheetDetails(runsheetId);
    }

    @Override
    public void updateTrackingNo(String trackingNo) {
        title.setText("Tracking " +trackingNo);
    }

    @Override
    public void updateCOD(String value) {
        cod.setText(value);
    }

    @Override
    public void updateRunsheetStatus(String status) {
        runsheetStatus.setText(status);
    }

    @Override
    public void updateName(String recipientName) {
        name.setText(recipientName);
    }

    @Override
    public void updateAddress(String deliveryAddress) {
        address.setText(deliveryAddress);
    }

    @Override
    public void updatePhone(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public void updateNavigateAddress(String addressLine2ForMap) {
        this.navigationAddress = addressLine2ForMap;
    }

    @Override
    public void updateNotes(String notes) {
        // equalsIgnoreCase("") only tests for an empty string, so text made only of spaces still
        // shows the notes row.
        if (notes == null || notes.equalsIgnoreCase("")) {
            notesLayout.setVisibility(View.GONE);
        } else {
            notesLayout.setVisibility(View.VISIBLE);
            this.notes.setText(notes);
        }
    }

    @Override
    public void updatePaid(boolean showPaymentStatus, int isPaid) {
        if (showPaymentStatus) {
            paid.setVisibility(View.VISIBLE);
            // Any positive isPaid shows the green Paid label, while 0 or a negative value shows
            // the red Due label.
            if (isPaid > 0) {
                paid.setBackgroundResource(R.drawable.rectangle_green);
                paid.setText("Paid");
            } else {
                paid.setBackgroundResource(R.drawable.rectangle_red);
                paid.setText("Due");
            }
        } else {
            paid.setVisibility(View.GONE);
        }
    }

    @Override
    public void createStatusLayout(List<StatusHistory> statusHistories) {
        if (statusHistories != null && statusHistories.size() > 0) {
            statusOuterLayout.setVisibility(View.VISIBLE);
            // The list is rebuilt on every call, so clearing the old rows first keeps a reload
            // from adding them twice.
            statusLayout.removeAllViews();

            int i = 0;
            for (StatusHistory item: statusHistories) {
                View child = LayoutInflater.from(this).inflate(R.layout.item_history, null, false);
                TextView date = child.findViewById(R.id.date);
                TextView status = child.findViewById(R.id.status);
                TextView location = child.findViewById(R.id.city);
                TextView comment = child.findViewById(R.id.comments);

                // Only the first row hides its firstView element; every later row shows it.
                if ( i == 0) {
                    child.findViewById(R.id.firstView).setVisibility(View.GONE);
                } else {
                    child.findViewById(R.id.firstView).setVisibility(View.VISIBLE);
                }

                date.setText(CommonUtils.getStatusTimeStamp(item.getCreatedAt()));
                location.setText(item.getLocation());
                status.setText(item.getStatus());
                comment.setText(item.getRemarks());

                statusLayout.addView(child);
                i++;
            }
        }else{
            statusOuterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void createCommentsLayout(List<Comments> comments, String userName, int userId) {
        if (comments != null && comments.size() > 0) {
            commentsOuterLayout.setVisibility(View.VISIBLE);
            commentsLayout.removeAllViews();

            for (Comments item: comments) {
                View child = LayoutInflater.from(this).inflate(R.layout.item_comment_layout, null, false);

                // A comment whose user id equals userId is labelled with userName. Every other
                // comment gets the admin label.
                if(userId == item.getUserId()) {
                    TextView name = child.findViewById(R.id.name);
                    name.setText(userName);
                } else {
                    TextView name = child.findViewById(R.id.name);
                    name.setText(getResources().getString(R.string.admin));
                }

                TextView date = child.findViewById(R.id.date);
                date.setText(CommonUtils.getParsedTimeStamp(item.getCreatedAt()));
                TextView comment = child.findViewById(R.id.comment);
                comment.setText(item.getComment());

                commentsLayout.addView(child);
            }
        } else{
            commentsOuterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAttachments(ArrayList<Attachments> attachments) {
        // Clearing happens before the empty check, so an empty or null list also removes rows left
        // by an earlier call.
        attachmentLayout.removeAllViews();
        if (attachments == null || attachments.size() <= 0) {
            attachmentLayout.setVisibility(View.GONE);
        } else {

            attachmentLayout.setVisibility(View.VISIBLE);

            // Every "/api" in the base URL becomes "/", and each attachment's full URL is appended
            // to the result.
            String baseURL = mPresenter.getBaseURL().replace("/api","/");
                // each row shows up to three attachments
                for (int i = 0; i < attachments.size(); i++) {
                    View child = LayoutInflater.from(this).inflate(R.layout.item_custom_attachments, null, false);

                    // Each thumbnail is a fifth of the screen height; for example, a 2000 px tall
                    // screen gives 400 px images.
                    child.findViewById(R.id.image1).getLayoutParams().height = ScreenUtils.getScreenHeight(this)/5;
                    child.findViewById(R.id.image2).getLayoutParams().height = ScreenUtils.getScreenHeight(this)/5;
                    child.findViewById(R.id.image3).getLayoutParams().height = ScreenUtils.getScreenHeight(this)/5;

                    Glide.with(this).load(baseURL +attachments.get(i).getFullUrl()).into((ImageView) child.findViewById(R.id.image1));
                    if ( i+1 < attachments.size())
                        Glide.with(this).load(baseURL +attachments.get(i+1).getFullUrl()).into((ImageView) child.findViewById(R.id.image2));
                    else
                        child.findViewById(R.id.image2).setVisibility(View.GONE);

                    if ( i+2 < attachments.size())
                        Glide.with(this).load(baseURL +attachments.get(i+2).getFullUrl()).into((ImageView) child.findViewById(R.id.image3));
                    else
                        child.findViewById(R.id.image3).setVisibility(View.GONE);

                    attachmentLayout.addView(child);
                    // Together with the loop's i++, this moves i forward by three per row. With 5
                    // attachments, the row at i=0 shows items 0–2, the row at i=3 shows 3 and 4
                    // and hides image3, and i then reaches 6 and the loop ends.
                    i+=2;
                }
        }
    }

    @OnClick(R.id.address)
    void onClickNavigation() {
        // Null (details not loaded yet) or an empty string means no address. The address is
        // encoded, so a character such as # stays in the query. The intent is restricted to the
        // Maps package and uses its google.navigation scheme.
        if(navigationAddress != null && !navigationAddress.equalsIgnoreCase("")) {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(navigationAddress));

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else {
            Toast.makeText(this, R.string.address_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.name)
    void onClickPhone() {
        if(phoneNo != null && !phoneNo.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            intent.setData(Uri.parse("tel:" + phoneNo));
            startActivity(intent);
        } else {
            Toast.makeText(this, "Mobile No not found!!", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.update)
    void onClickUpdate() {
        Bundle data = new Bundle();
        data.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetUpdateActivity.class);
        intent.putExtras(data);
        // Whatever the update screen returns, onActivityResult reloads the details for this
        // request code.
        startActivityForResult(intent, AppConstants.UPDATE_POD_REQUEST);
    }

    @OnClick(R.id.add_comments)
    void addComment() {
        // Only a fully empty field is rejected with an error on the input; any other text, even
        // spaces, is sent.
        if (!comments.getText().toString().equalsIgnoreCase(""))
            mPresenter.addComment(comments.getText().toString(), runsheetId);
        else
            comments.setError(getResources().getString(R.string.enter_comment));
    }

    @OnClick(R.id.upload_documents)
    void uploadDocuments() {
        mBottomSheetDialog.show();
    }

    @OnClick(R.id.start_runsheet)
    void startRunsheet() {
        // Acts only while the label reads the start_now text; once updateStartNow shows the
        // started time, clicks do nothing.
        if(startNow.getText().toString().equalsIgnoreCase(getString(R.string.start_now))){
            mPresenter.startRunsheetNow(runsheetId);
        }
    }

    @OnClick(R.id.finish_runsheet)
    void finsihRunsheet() {
        // Like startRunsheet, this acts only while the label still reads finish_now rather than
        // the finished time.
        if(finishNow.getText().toString().equalsIgnoreCase(getString(R.string.finish_now))){
            mPresenter.finishRunsheetNow(runsheetId);
        }
    }

    /**
     * Checks only the first permission in the array. If it is missing, it requests the whole array
     * and returns false, so the caller stops and the flow resumes in onRequestPermissionsResult;
     * it returns true only when that first permission is already granted.
     */
    public boolean verifyPermissions(Activity mContext, String[] permissions, int permsRequestCode) {
        if (ActivityCompat.checkSelfPermission(mContext, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, permissions, permsRequestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void updateStatus(int status) {
        // The argument is a string resource id, not a display string. Only R.string.completed is
        // coloured green; every other status is orange.
        this.status.setText(status);
        if (status == R.string.completed)
            this.status.setTextColor(getResources().getColor(R.color.green));
        else
            this.status.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, but only the home arrow has an effect: it closes the
        // screen.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops holding this
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case AppConstants.CAMERA_PERMISSION_REQUEST: {
                // On a grant, clicking the sheet option again replays the whole flow, which goes
                // on to the next permission check or launches the camera. Only the first grant
                // result is examined.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LinearLayout option1 = sheetView.findViewById(R.id.camera);
                    option1.performClick();
                } else {
                    showSnackBar("Please give permission to capture image");
                }
            }

            break;

            case AppConstants.FILE_PERMISSION_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LinearLayout option1 = sheetView.findViewById(R.id.gallery);
                    option1.performClick();
                } else {
                    showSnackBar("Cannot write images to external storage");
                }
            }

            break;

            // This code comes from the storage check that comes first on the camera path; a grant
            // replays the camera click, which then reaches the camera permission check.
            case AppConstants.CAMERA_STORAGE_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LinearLayout option1 = sheetView.findViewById(R.id.camera);
                    option1.performClick();
                } else {
                    showSnackBar("Please give permission to capture image");
                }
            }

            break;
        }
    }

    void setupBottomSheets() {
        // Builds the upload dialog once per activity. The option listeners are the only place the
        // gallery and camera flows start, and permission results replay them through sheetView.
        mBottomSheetDialog = new BottomSheetDialog(this);
        sheetView = this.getLayoutInflater().inflate(R.layout.upload_image_options, null);
        mBottomSheetDialog.setContentView(sheetView);

        LinearLayout gallery = sheetView.findViewById(R.id.gallery);
        LinearLayout camera = sheetView.findViewById(R.id.camera);

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery option closes the sheet before checking permissions. The camera
                // option closes it only once a photo file exists, so it stays open while
                // permissions are requested.
                mBottomSheetDialog.dismiss();
                if (verifyPermissions(RunsheetDetailsActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.FILE_PERMISSION_REQUEST)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selection_type", "MULTIPLE");
                    // "MULTIPLE" asks the gallery screen for a multi-select; onActivityResult
                    // accepts either a single "selectedImage" or a "selectedFileList".
                    startActivityForResult(new Intent(RunsheetDetailsActivity.this, GalleryActivity.class).putExtras(bundle), AppConstants.FILE_SELECTION_REQUEST);
                }
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is checked before the camera, so a user missing both is first asked for
                // the storage permissions.
                if (verifyPermissions(RunsheetDetailsActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.CAMERA_STORAGE_PERMISSION)) {
                    if (verifyPermissions(RunsheetDetailsActivity.this, AppConstants.PERMISSIONS_CAMERA, AppConstants.CAMERA_PERMISSION_REQUEST)) {
                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (captureIntent.resolveActivity(getPackageManager()) != null) {

                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                // If the file cannot be created, photoFile stays null and nothing
                                // is launched; the sheet remains open.
                                photoFile = createImageFile();
                            } catch (IOException e) {
                                // Error occurred while creating the File
                                e.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                mBottomSheetDialog.dismiss();
                                // The authority string must match the FileProvider declared for
                                // the app, or getUriForFile throws instead of returning a content
                                // URI.
                                Uri photoURI = FileProvider.getUriForFile(RunsheetDetailsActivity.this,
                                        "work.waybill.app.android.fileprovider",
                                        photoFile);
                                // With EXTRA_OUTPUT the camera writes the full image to this URI,
                                // which is why the upload reads currentPhotoPath rather than the
                                // result intent.
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                startActivityForResult(captureIntent, AppConstants.REQUEST_IMAGE_CAPTURE);
                            }
                        }
                    }
                }
            }
        });
    }

    private File createImageFile() throws IOException {

        // The file goes in the public Pictures directory, in a folder named after the app with
        // spaces replaced by underscores, as Signature_<current millis>.jpg; nothing is written
        // here, only the path is chosen.
        File image = new File(getAlbumStorageDir(
                "" + getResources().getString(R.string.app_name).replace(" ", "_")),
                String.format(
                        "Signature_%d.jpg",
                        System.currentTimeMillis()
                ));

        // The path is recorded here because the capture result does not carry it back.
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so this message is logged then
        // too; the File is returned either way.
        if (!file.mkdirs()) Log.e("SignaturePad",
                "Directory not created");
        return file;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstants.UPDATE_POD_REQUEST) {
            // The details are reloaded whatever the result code, including when the user backs out
            // of the update screen.
            mPresenter.getRunsheetDetails(runsheetId);
        }else if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.FILE_SELECTION_REQUEST) {

            // A single "selectedImage" takes priority; "selectedFileList" is only read when that
            // extra is absent.
            if (data != null && data.getExtras() != null && data.getExtras().getString("selectedImage") != null) {
                String selectedImage = "" + data.getExtras().getString("selectedImage");
                if (selectedImage != null && !selectedImage.equalsIgnoreCase("")) {
                    mPresenter.uploadDocument(selectedImage, runsheetId);
                }
            } else if (data != null && data.getExtras() != null && data.getExtras().getStringArray("selectedFileList") != null) {
                // Starting a new batch drops any paths still queued from an earlier one and resets
                // the total used for progress.
                uploadImageList.clear();
                selectedDocuments = 0;

                String[] selectedFileList = data.getExtras().getStringArray("selectedFileList");
                for (String aSelectedFileList : selectedFileList) {
                    uploadImageList.add(aSelectedFileList);
                    selectedDocuments++;
                }
                // Sends only the first file; later files go out only through further calls to
                // uploadNextImage.
                uploadNextImage();
            }
        } else if (requestCode == AppConstants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (!currentPhotoPath.equalsIgnoreCase("")) {
                mPresenter.uploadDocument(currentPhotoPath, runsheetId);
                // Clearing the path keeps a repeated result for this request from uploading the
                // same photo twice.
                currentPhotoPath = "";
            }
        }
    }

    @Override
    public void uploadNextImage() {

        if (uploadImageList != null && uploadImageList.size() > 0) {

            // The position is the total minus what is left plus one. With 3 selected, the first
            // call shows (1/3), the next (2/3), and the last (3/3).
            String mSubTitle = "Uploading Image....(" + (selectedDocuments - uploadImageList.size() + 1) + "/" + selectedDocuments + ")";

            mPresenter.uploadMultipleDocuments(uploadImageList.get(0), runsheetId, mSubTitle);
            // The head is removed only after its path has been passed on, so the next call picks
            // up the following file.
            uploadImageList.remove(0);
        } else {
            // An empty queue means the batch is done, so the details, including the attachment
            // rows, are loaded again.
            mPresenter.getRunsheetDetails(runsheetId);
        }
    }

    @Override
    public void updateOtherDetails(ArrayList<Fields> otherDetails) {
        if (otherDetails != null && otherDetails.size() > 0) {
            detailsOuterLayout.setVisibility(View.VISIBLE);
            detailsLayout.removeAllViews();

            for (Fields item: otherDetails) {
                View child = LayoutInflater.from(this).inflate(R.layout.item_other_details, null, false);

                TextView name = child.findViewById(R.id.name);
                name.setText(item.getName());

                TextView value = child.findViewById(R.id.value);


                // Values are parsed as HTML. API 24 and above need the mode flag, while older
                // versions only have the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    value.setText(Html.fromHtml(item.getValue(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    value.setText(Html.fromHtml(item.getValue()));
                }

                // Without LinkMovementMethod, links in the HTML value would show but not respond
                // to taps.
                value.setMovementMethod(LinkMovementMethod.getInstance());

                detailsLayout.addView(child);
            }
        } else{
            detailsOuterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateStartNow(String startedAt) {
        startNow.setVisibility(View.VISIBLE);

        // A non-empty time turns the button into a plain black "started at" label, which also
        // switches off startRunsheet's text check.
        if(startedAt!=null && !startedAt.isEmpty()) {
            startNow.setText(getString(R.string.started_at) + " " + startedAt);
            startNow.setBackground(null);
            startNow.setTextSize(12);
            startNow.setTextColor(getResources().getColor(R.color.black));

        }else {
            startNow.setText(R.string.start_now);
            startNow.setTextSize(14);
            startNow.setBackgroundColor(getResources().getColor(R.color.green));
            startNow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void updateFinish(String finishedAt) {
        finishNow.setVisibility(View.VISIBLE);

        if(finishedAt!=null && !finishedAt.isEmpty()) {
            finishNow.setText(getString(R.string.finished_at) + " " + finishedAt);
            finishNow.setBackground(null);
            finishNow.setTextSize(12);
            // Only the finished branch shows the footer divider; the unfinished branch leaves its
            // visibility as it was.
            footerDivider.setVisibility(View.VISIBLE);
            finishNow.setTextColor(getResources().getColor(R.color.black));

        }else {
            finishNow.setText(R.string.finish_now);
            finishNow.setTextSize(14);
            finishNow.setBackgroundColor(getResources().getColor(R.color.red));
            finishNow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void updateFooterLayout(boolean show) {
        // This hides or shows the start and finish controls together, as one footer row.
        if (show)
            footerLayout.setVisibility(View.VISIBLE);
        else
            footerLayout.setVisibility(View.GONE);

    }
}
