/*
 * Shows the signed-in user's stored profile and lets the user replace the profile picture. The
 * injected presenter is attached at the end of onCreate and pushes each text field and the avatar
 * URL through the update methods. Logout and picture upload are handed back to the presenter. A
 * bottom sheet offers the in-app gallery or the camera, and either choice ends in
 * uploadImageConfirmationDialog, which on OK compresses the image into a new file and passes that
 * path to the presenter. Missing permissions are requested first, and a grant replays the click on
 * the same sheet option.
 */
package work.waybill.app.ui.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.resetpassword.ResetPasswordActivity;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.ImageCompressor;

public class MyProfileActivity  extends BaseActivity
        implements MyProfileMvpView {
    ActionBar actionBar;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.firstname)
    TextView firstName;
    @BindView(R.id.lastname)
    TextView lastName;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.identityType)
    TextView identityType;
    @BindView(R.id.identityno)
    TextView identityNo;
    @BindView(R.id.userProfileImage)
    ImageView userProfileImage;
    @BindView(R.id.edit_image)
    ImageView editImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Inject
    MyProfileMvpPresenter<MyProfileMvpView> mPresenter;

    View sheetView;
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Absolute path of the file the camera app is asked to write. createImageFile sets it,
     * onSaveInstanceState saves it, and it is reset to "" once a capture result has been offered
     * for upload.
     */
    String currentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated while the camera app was open gets back the path the photo goes to.
        if (savedInstanceState != null) {
            // A screen recreated while the camera app was open gets the path back here, so the
            // capture result can still find the photo.
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath", "");
        }
        setContentView(R.layout.activity_my_profile);

        // Injection must happen before the last line, because mPresenter is null until then.
        getActivityComponent().inject(this);

        // Binding fills the TextViews and the toolbar; setSupportActionBar and the presenter's
        // first updates both depend on them being non-null.
        setUnBinder(ButterKnife.bind(this));
        //Initializing the toolbar
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // An empty title leaves only the up arrow, which onOptionsItemSelected handles.
        actionBar.setTitle("");

        setupBottomSheets();

        // Attaching comes last because the presenter at once writes stored values into the bound
        // views.
        mPresenter.onAttach(this);
    }

    /**
     * Builds the sheet once and keeps its layout in sheetView, so onRequestPermissionsResult can
     * later call performClick on the same option views.
     */
    void setupBottomSheets() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        sheetView = getLayoutInflater().inflate(R.layout.upload_image_options, null);
        mBottomSheetDialog.setContentView(sheetView);

        sheetView.findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before any permission check, so a permission prompt is never
                // shown over it.
                mBottomSheetDialog.dismiss();
                // If storage permission is missing, this call starts the request and returns
                // false. The gallery then opens only through the replayed click after a grant.
                if(verifyPermissions(MyProfileActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST,AppConstants.STORAGE_PERMISSION_REQUEST)) {
                    Intent galleryIntent = new Intent(MyProfileActivity.this, GalleryActivity.class);
                    startActivityForResult(galleryIntent, AppConstants.FILE_SELECTION_REQUEST);
                }
            }
        });

        sheetView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();

                // Storage is checked before camera, and each missing one starts its own request.
                // Example with neither granted: the first click asks for storage under
                // CAMERA_STORAGE_PERMISSION, the grant replays the click, which then asks for the
                // camera, and that grant replays it again and launches the capture.
                if(verifyPermissions(MyProfileActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST,AppConstants.CAMERA_STORAGE_PERMISSION)) {
                    if(verifyPermissions(MyProfileActivity.this, AppConstants.PERMISSIONS_CAMERA,AppConstants.CAMERA_PERMISSION_REQUEST)) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                // Besides returning the file, createImageFile records its path in
                                // currentPhotoPath for onActivityResult.
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The camera app gets a content URI, not a raw path. getUriForFile
                                // throws unless a FileProvider with this authority is registered
                                // and covers the directory.
                                Uri photoURI = FileProvider.getUriForFile(MyProfileActivity.this,
                                        "work.waybill.app.android.fileprovider",
                                        photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                startActivityForResult(takePictureIntent, AppConstants.REQUEST_IMAGE_CAPTURE);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void updateTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void updateFirstName(String firstName) {
        this.firstName.setText(firstName);
    }

    @Override
    public void updateLastName(String lastName) {
        this.lastName.setText(lastName);
    }

    @Override
    public void updateEmail(String email) {
        this.email.setText(email);
    }

    @Override
    public void updatePhone(String phone) {
        this.phone.setText(phone);
    }

    @Override
    public void updateIdentityType(String identityType) {
        this.identityType.setText(identityType);
    }

    @Override
    public void updateIdentityNo(String identityNo) {
        this.identityNo.setText(identityNo);
    }

    @Override
    public void updateProfileImage(String url) {
        // An empty URL leaves the current picture in place. skipMemoryCache makes Glide load the
        // image again instead of reusing a bitmap held in memory for this URL.
        if(!url.equalsIgnoreCase(""))
            Glide.with(this).load(url)
                .asBitmap()
                .skipMemoryCache(true)
                .into(userProfileImage);
    }

    @OnClick(R.id.change_password)
    void OnClickChangePassword() {
        startActivity(new Intent(MyProfileActivity.this,ResetPasswordActivity.class));
    }

    @OnClick(R.id.logout)
    void OnClickLogout() {
        mPresenter.doLogout();
    }

    @OnClick(R.id.edit_image)
    void OnClickEditProfileImage() {
        // The sheet was built in onCreate, so showing it here needs no further setup.
        mBottomSheetDialog.show();
    }

    /**
     * Only names the file and does not create it; the camera app writes it. The directory is
     * Pictures/<app name with spaces turned into underscores>, so an app name "My App" gives
     * Pictures/My_App/Signature_<millis>.jpg.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        File storageDir = getAlbumStorageDir(""+getResources().getString(R.string.app_name).replace(" ","_"));

        File image = new File(storageDir,
                String.format("Signature_%d.jpg", System.currentTimeMillis()
                ));

        // Remember the path so the capture result can be uploaded
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Get the external storage directory where images are stored
     *
     * @param albumName album name
     * @return Image directory
     */
    File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);


        // mkdirs also returns false when the directory already exists, so this logs then too. The
        // path is returned either way.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * Decides from the first entry of the array only. When that permission is not granted, the
     * whole array is requested under requestCode and false is returned, so the caller must wait
     * for onRequestPermissionsResult.
     */
    public boolean verifyPermissions(Activity context, String[] permissions, int requestCode) {

        if (ActivityCompat.checkSelfPermission(context, permissions[0])
                != PackageManager.PERMISSION_GRANTED) {
            // We do not have this permission. Let's ask the user
            ActivityCompat.requestPermissions(context, permissions, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read. A denial does nothing, so the user has to tap the option
        // again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission was granted
            if(requestCode == AppConstants.STORAGE_PERMISSION_REQUEST)
                sheetView.findViewById(R.id.gallery).performClick();
            else if(requestCode == AppConstants.CAMERA_STORAGE_PERMISSION || requestCode == AppConstants.CAMERA_PERMISSION_REQUEST)
                sheetView.findViewById(R.id.camera).performClick();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery screen returns the chosen path in the "selectedImage" extra. A missing or
        // empty path leads to no dialog.
        if(resultCode == RESULT_OK && requestCode == AppConstants.FILE_SELECTION_REQUEST) {
            if(data != null && data.getExtras() != null && data.getExtras().getString("selectedImage") != null) {
                String filePath = ""+data.getExtras().getString("selectedImage");
                if(filePath!=null && !filePath.equalsIgnoreCase(""))
                    uploadImageConfirmationDialog(filePath);
            }
        }else if(requestCode == AppConstants.REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK){

            // Resetting the path means the same capture is not offered again later.
            if(!currentPhotoPath.equalsIgnoreCase("")) {
                uploadImageConfirmationDialog(currentPhotoPath);
                currentPhotoPath = "";
            }

        }
    }

    /**
     * Both files are fixed before the dialog opens. The destination is named Profile_<millis>.jpg
     * inside the directory that CommonUtils.getAlbumStorageDir returns for the app's Pictures
     * folder. On OK the source is compressed into it, and the presenter uploads only when
     * compression reports true. A missing source or a thrown exception shows the retry snackbar. A
     * false result ends silently.
     */
    void uploadImageConfirmationDialog(String filePath) {

        final File file = new File(filePath);
        File storagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getResources().getString(R.string.app_name).replace(" ","_"));
        final File destination = new File(CommonUtils.getAlbumStorageDir(storagePath).getAbsolutePath(),
                        "Profile_" + System.currentTimeMillis() + ".jpg");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sure_to_upload));
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String imagePath = "";

                        // The source must still exist when OK is pressed, not just when the dialog
                        // opened.
                        if (file != null && file.exists()) {

                            try {
                                if (ImageCompressor.compressImage(file.getAbsolutePath(), destination)) {
                                    imagePath = destination.getAbsolutePath();
                                }
                            } catch (Exception e) {
                                imagePath = "";
                                showSnackBar(getString(R.string.try_after_sometime));
                            }
                        } else {
                            imagePath = "";
                            showSnackBar(getString(R.string.try_after_sometime));
                        }
                        if(!imagePath.equalsIgnoreCase("")) {
                            mPresenter.uploadProfilePicture(imagePath);
                        }
                    }
                });
        // Cancel only closes the dialog; the source file is left untouched and nothing is
        // uploaded.
        builder.setNegativeButton(
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar up arrow finishes the screen, yet true is returned for every item, so
        // no other handler sees them.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate, and runs before the activity's own teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
