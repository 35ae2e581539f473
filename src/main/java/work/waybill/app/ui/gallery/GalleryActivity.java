/*
 * Lets the user pick one or several images from the device's MediaStore, first by folder and then
 * by file. loadData reads every external image row into bucketDataHashMap, keyed by bucket name,
 * and homeFolderlistAdapter shows those folders through mAdapter. A folder tap re-queries that
 * bucket's images and swaps the RecyclerView to mChildAdapter, and isHome records which adapter is
 * on screen so back either returns to the folders or finishes. In single mode the first tapped
 * path is returned at once; in multiple mode paths collect in selectedFileList until the done
 * layout is tapped.
 */
package work.waybill.app.ui.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;

public class GalleryActivity extends BaseActivity implements GalleryMvpview, GalleryFolderListAdapter.GalleryFolderAdapterCallback,
        GalleryFolderChildAdapter.GalleryChildAdapterCallBack {
    @Inject
    GalleryMvpPresenter<GalleryMvpview> mPresenter;
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    GalleryFolderListAdapter mAdapter;
    @BindView(R.id.attachmentListView)
    RecyclerView mRecyclerView;
    /**
     * True while the folder list is shown and false after a folder is opened; onBackPressed
     * decides between going back to folders and finishing.
     */
    Boolean isHome = true;
    /**
     * Images of the currently opened folder; it is cleared on every folder click and then reversed
     * before display.
     */
    ArrayList<GalleryStructure> imagePath = new ArrayList<>();
    /**
     * One entry per bucket display name, whose value keeps that bucket's name and one image path
     * used as its thumbnail.
     */
    HashMap<String, BucketData> bucketDataHashMap = new HashMap<>();
    /**
     * Both queries share this column list, and each looks its column indices up by name.
     */
    String[] projection = {MediaStore.MediaColumns._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.Media.DATA};
    RelativeLayout doneSelectionLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ActionBar actionBar;
    TextView title;
    @Inject
    GalleryFolderChildAdapter mChildAdapter;
    /**
     * Any value other than a case-insensitive "MULTIPLE" behaves as single selection in
     * returnResults.
     */
    String selectionType = "SINGLE";
    /**
     * Paths in the order they were tapped; a folder view marks an image as selected when its path
     * is in this list, so choices survive moving between folders.
     */
    ArrayList<String> selectedFileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_selection);
        // Injection must come before the mChildAdapter and mPresenter uses below, which would
        // otherwise hit null fields.
        getActivityComponent().inject(this);
        // Binding fills toolbar and mRecyclerView, so it has to precede
        // setSupportActionBar(toolbar).
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); //show back button
        actionBar.setTitle("");
        title = findViewById(R.id.title);
        doneSelectionLayout = findViewById(R.id.done_layout);

        // The default "SINGLE" is replaced only when the extra exists and is non-empty, and the
        // child adapter receives the same value.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("selection_type") != null && !getIntent().getExtras().getString("selection_type").isEmpty()) {
            selectionType = getIntent().getExtras().getString("selection_type");
            mChildAdapter.setSelectionType(selectionType);
        }

        // Attached only after injection, binding and the selection type are in place, so any view
        // callback it triggers finds them ready.
        mPresenter.onAttach(GalleryActivity.this);
        doneSelectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doneSelection();

            }
        });

    }

    @Override
    public void setUpFileView() {
    }

    @Override
    public void setUpFolderView() {
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, the notifyDataSetChanged calls made on each selection tap
        // redraw tiles without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setAdapter(mAdapter);
        // loadData only fills the folder adapter; the callbacks below are set before any row can
        // be tapped.
        loadData();
        mAdapter.setCallback(this);
        mChildAdapter.setGalleryChildAdapterCallBack(this);

    }

    /**
     * Each row overwrites its bucket's map entry, so the thumbnail is the last row the cursor
     * returns for that bucket; e.g. rows A/1.jpg, A/2.jpg, B/3.jpg give {A: A/2.jpg, B: B/3.jpg}.
     * The map is not cleared, so a second call merges with earlier results.
     */
    public void loadData() {
        Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor c = getContentResolver().query(u, projection, null, null, null);

        if (c != null && c.getCount() > 0) {

            if (c.moveToFirst()) {
                int bucketColumn = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int filedateColumn = c.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                int imagePathCol = c.getColumnIndex(MediaStore.Images.Media.DATA);

                do {
                    String bucketName = c.getString(bucketColumn);
                    String fileDate = c.getString(filedateColumn);
                    BucketData mBucketData = new BucketData();
                    mBucketData.setBucketName(bucketName);
                    mBucketData.setBucketImage(c.getString(imagePathCol));
                    bucketDataHashMap.put(bucketName, mBucketData);

                } while (c.moveToNext());
            }

        }
        // Closed whether or not it had rows; a null cursor skips both the loop and the close.
        if (c != null) {
            c.close();
        }
        homeFolderlistAdapter();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is acted on, yet every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;

        }
        return true;
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    /**
     * The folder name is passed as a bound argument to the "= ?" selection, so names containing
     * quotes are matched as plain values.
     */
    @Override
    public void onGalleryFolderClick(String foldername) {
        //query by bucket display name

        isHome = false;
        Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
        Cursor c = getContentResolver().query(u, projection, selection, new String[]{String.valueOf(foldername)}, null);
        imagePath.clear();
        if (c != null && c.getCount() > 0) {

            if (c.moveToFirst()) {
                int bucketColumn = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int filedateColumn = c.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                int filePathColumn = c.getColumnIndex(MediaStore.Images.Media.DATA);
                HashMap<String, String> fileGallery = new HashMap<>();
                do {
                    String bucketName = c.getString(bucketColumn);
                    String date = c.getString(filedateColumn);
                    GalleryStructure galleryImage = new GalleryStructure();
                    galleryImage.setDate(date);
                    galleryImage.setName(c.getString(filePathColumn));
                    galleryImage.setFoldername(bucketName);
                    // Paths already in selectedFileList come back marked as selected, so their
                    // overlay shows again.
                    if (selectedFileList != null && selectedFileList.contains(c.getString(filePathColumn))) {
                        galleryImage.setSelected(true);
                    } else {
                        galleryImage.setSelected(false);
                    }
                    galleryImage.setType("img");
                    galleryImage.setBucketName(foldername);
                    imagePath.add(galleryImage);
                } while (c.moveToNext());


            }

            // The cursor's order is flipped for display; rows p1, p2, p3 are shown as p3, p2, p1.
            if (imagePath != null && imagePath.size() > 0)
                Collections.reverse(imagePath);
            // When the query finds no rows this block is skipped, so the folder list stays visible
            // while isHome is already false.
            mChildAdapter.addItems(imagePath);
            mRecyclerView.setAdapter(mChildAdapter);

        }
        if (c != null) {
            c.close();
        }


    }

    /**
     * Rebuilds the folder list from the cached map without querying again; folder order follows
     * HashMap iteration, not names. With an empty map no adapter is set and only isHome changes.
     */
    public void homeFolderlistAdapter() {
        isHome = true;
        List<String> bucketNames = new ArrayList<>();
        if (bucketDataHashMap != null && bucketDataHashMap.size() > 0) {
            for (BucketData mBucketData : bucketDataHashMap.values()) {
                bucketNames.add(mBucketData.getBucketName());
            }
            mAdapter.addItems(bucketNames, bucketDataHashMap);
            mRecyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public void onBackPressed() {
        if (!isHome)
            homeFolderlistAdapter();
        else
            finish();
    }

    /**
     * In multiple mode each tap appends its path and updates the title, e.g. a third tap shows "(
     * 3 ) selected". Otherwise the launching intent is reused to carry "selectedImage" back with
     * RESULT_OK and the screen closes.
     */
    @Override
    public void returnResults(String fileName, String foldername) {
        if (selectionType.equalsIgnoreCase("MULTIPLE")) {
            if (selectedFileList == null)
                selectedFileList = new ArrayList<>();

            selectedFileList.add(fileName);

            title.setText("( " + selectedFileList.size() + " ) selected");
            doneSelectionLayout.setVisibility(View.VISIBLE);

        } else {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("selectedImage", fileName);
            setResult(RESULT_OK, returnIntent);
            finish();

        }

    }

    /**
     * Finds the first path equal to name ignoring case, removes it, and resets the title to
     * "Gallery" and hides the done layout once the list is empty.
     */
    @Override
    public void onUnselectFile(String name, String bucketName) {

        int index = 0;
        for (String filename : selectedFileList) {
            if (filename.equalsIgnoreCase(name)) {
                break;
            }
            index++;
        }
        selectedFileList.remove(index);

        if (selectedFileList.size() <= 0) {
            title.setText("Gallery");
            doneSelectionLayout.setVisibility(View.GONE);
        } else
            title.setText("( " + selectedFileList.size() + " ) selected");

    }


    /**
     * Copies the selected paths, in tap order, into a String array returned under
     * "selectedFileList" with RESULT_OK.
     */
    void doneSelection() {
        String[] selectedFile = new String[selectedFileList.size()];
        int index = 0;
        for (String filePath : selectedFileList) {
            selectedFile[index] = filePath;
            index++;
        }
        Intent returnIntent = getIntent();
        returnIntent.putExtra("selectedFileList", selectedFile);
        setResult(RESULT_OK, returnIntent);
        finish();

    }


}
