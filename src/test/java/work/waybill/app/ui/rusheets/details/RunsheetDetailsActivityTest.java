/*
 * Exercises the runsheet details screen for runsheet 102: the shown fields, dialing and navigation
 * intents, adding comments, uploading photos from the gallery and the camera, and recording start
 * and finish times. Every test starts from openRunsheet102, which grants camera and storage
 * permissions, signs in and waits until the tracking number appears, so the server's data has been
 * bound. Gallery uploads read photos through MediaProvider, registered under the media store's
 * authority. It serves real JPEG files written by writeJpeg and records each cursor it returns, so
 * a test can check that the gallery closed them. Results from other screens are handed back with
 * receiveResult against the intent the details screen started.
 */
package work.waybill.app.ui.rusheets.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.gallery.GalleryActivity;

/**
 * Native graphics mode makes Bitmap.compress in writeJpeg run a real encoder, so the photo files
 * hold actual JPEG data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunsheetDetailsActivityTest extends AppTest {

    /** The device's media store, which the host provides: two photos in the Camera folder. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Set by a test before the provider is registered. query reads it on every call, so it
         * must not be null by then.
         */
        static File[] photos;
        /**
         * Each cursor handed out is kept so a test can assert afterwards that every one was
         * closed. The list is static and outlives a single test, which is why the gallery test
         * clears it first.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows are built with the caller's own projection, so the caller must ask for exactly
            // four columns, in the order of the values added below.
            MatrixCursor c = new MatrixCursor(projection);
            cursors.add(c);
            for (int i = 0; i < photos.length; i++) {
                // With no selection args every photo is listed; otherwise only a first argument of
                // Camera matches, so a query for any other folder returns an empty cursor. i + 1
                // gives ids 1 and 2, and the third value grows by one per photo.
                if (args == null || args[0].equals("Camera")) c.addRow(new Object[]{i + 1, "Camera", 1717400000000L + i, photos[i].getPath()});
            }
            return c;
        }

        /**
         * Only query serves data; the type and write operations answer with null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The details screen opened by openRunsheet102 for runsheet 102, used by every test in this
     * class.
     */
    private RunsheetDetailsActivity details;

    /**
     * Encodes an 8 by 8 bitmap as JPEG at quality 90. try-with-resources closes the stream even
     * when encoding throws, so a caller may pass a freshly opened file stream.
     */
    private static void writeJpeg(OutputStream out) throws IOException {
        try (OutputStream o = out) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    @Before
    public void openRunsheet102() {
        // The permissions are granted before launch, so the screen already holds them when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        details = launch(RunsheetDetailsActivity.class, new Intent().putExtra("runsheetId", 102));
        // The tracking text shows the screen has bound the server's answer; the tests below read
        // fields without waiting again.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.shipment_id).equals("Tracking WB1002"));
    }

    /**
     * Reads a text view anywhere in the details window by id.
     */
    private String shown(int id) {
        return text(details.getWindow().getDecorView(), id);
    }

    @Test
    public void showsTheServersDataAndNameDialsAddressNavigates() {
        assertEquals("USD 40.50", shown(R.id.cod));
        assertEquals("Delivery", shown(R.id.runsheet_status));
        assertEquals("Pending", shown(R.id.status));
        assertEquals("Due", shown(R.id.paid));
        // Phone, street with city and state, and country with postal code each take one line of
        // the address field.
        assertEquals("+1 555 0202\n12 Elm Street, Riverton, Ohio\nUS - 45001", shown(R.id.address));
        // Notes are hidden for runsheet 102. Attachments stay hidden until something is uploaded.
        assertEquals(View.GONE, details.findViewById(R.id.notes_layout).getVisibility());
        ViewGroup history = details.findViewById(R.id.status_content_layout);
        assertEquals("Out for delivery", text(history.getChildAt(0), R.id.status));
        assertEquals("Fragile, keep upright", text(((ViewGroup) details.findViewById(R.id.comments_layout)).getChildAt(0), R.id.comment));
        assertEquals("Home Goods Ltd", text(((ViewGroup) details.findViewById(R.id.details_layout)).getChildAt(0), R.id.value));
        assertEquals(View.GONE, details.findViewById(R.id.attachments_layout).getVisibility());

        click(details, R.id.name);
        // Tapping the name dials the shown phone number through a tel uri.
        assertEquals("tel:+1 555 0202", nextStarted(details).getData().toString());
        click(details, R.id.address);
        Intent navigate = nextStarted(details);
        // The address parts are joined by commas with no spaces, and the country and postal code
        // by a bare dash, then percent-encoded. So 12 Elm Street,Riverton,Ohio,US-45001 becomes
        // the query shown, with %20 for spaces and %2C for commas.
        assertEquals("google.navigation:q=12%20Elm%20Street%2CRiverton%2COhio%2CUS-45001", navigate.getData().toString());
        // The navigation intent is pinned to the maps app package.
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    @Test
    public void addedCommentIsStoredAndShownAndBlankIsRefused() {
        click(details, R.id.add_comments);
        // Submitting an empty comment sets the enter_comment error on the field and adds nothing.
        assertEquals(details.getString(R.string.enter_comment), ((TextView) details.findViewById(R.id.comments_text)).getError().toString());
        type(details, R.id.comments_text, "Left with neighbour");
        click(details, R.id.add_comments);
        ViewGroup comments = details.findViewById(R.id.comments_layout);
        // The runsheet starts with one comment, so two rows mean the new one was added below it.
        waitFor(() -> comments.getChildCount() == 2);
        assertEquals("Left with neighbour", text(comments.getChildAt(1), R.id.comment));
        // The server holds both comments, which shows the new comment was stored and not only
        // drawn.
        assertEquals(2, server.runsheet(102).getAsJsonArray("comments").size());
    }

    @Test
    public void twoImagesPickedInTheGalleryAreUploadedAndListed() throws IOException {
        // Puts two JPEGs in DCIM/Camera and registers MediaProvider under the media store's
        // authority, so the gallery sees one Camera folder with two photos.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        MediaProvider.photos = new File[]{new File(camera, "a.jpg"), new File(camera, "b.jpg")};
        MediaProvider.cursors.clear();
        for (File f : MediaProvider.photos) writeJpeg(new FileOutputStream(f));
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        click(details, R.id.upload_documents);
        // The upload dialog offers camera and gallery; the gallery choice starts an activity for
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        // The started gallery does not run by itself here, so the test launches it with the same
        // intent to act out the user's choice.
        GalleryActivity gallery = launch(GalleryActivity.class, pick);
        RecyclerView grid = gallery.findViewById(R.id.attachmentListView);
        // At first the grid lists folders, and one child is the single Camera folder.
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("Camera", text(grid.getChildAt(0), R.id.foldername));
        grid.getChildAt(0).findViewById(R.id.foldername).performClick();
        // After the folder opens the grid holds the two photos. Waiting also for cameraimg makes
        // sure photo rows are bound and not the folder row.
        waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(0).findViewById(R.id.cameraimg) != null);
        grid.getChildAt(0).findViewById(R.id.cameraimg).performClick();
        grid.getChildAt(1).findViewById(R.id.cameraimg).performClick();
        // The title counts the selected photos: two taps give ( 2 ) selected.
        assertEquals("( 2 ) selected", text(gallery.getWindow().getDecorView(), R.id.title));
        gallery.findViewById(R.id.done_layout).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());

        // The gallery's result intent goes back to the details screen against its original
        // request.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        ViewGroup attachments = details.findViewById(R.id.attachments_layout);
        // A single attachments row holds both images: its second image slot is visible and its
        // third hidden.
        waitFor(() -> attachments.getChildCount() == 1);
        JsonArray stored = server.runsheet(102).getAsJsonArray("attachments");
        assertEquals(2, stored.size());
        // The server lists b before a, and each stored url ends with an underscore and the
        // original file name.
        assertTrue(stored.get(0).getAsJsonObject().get("full_url").getAsString().endsWith("_b.jpg"));
        assertTrue(stored.get(1).getAsJsonObject().get("full_url").getAsString().endsWith("_a.jpg"));
        assertEquals(View.VISIBLE, attachments.getChildAt(0).findViewById(R.id.image2).getVisibility());
        assertEquals(View.GONE, attachments.getChildAt(0).findViewById(R.id.image3).getVisibility());
        // The gallery closes the media store's cursors it read: the folders' and the folder's.
        assertEquals(2, MediaProvider.cursors.size());
        for (Cursor c : MediaProvider.cursors) assertTrue(c.isClosed());
    }

    /** A runsheet whose details did not load has no number to dial and no address to navigate to. */
    @Test
    public void nameAndAddressOfARunsheetThatDidNotLoadFindNothing() {
        // Runsheet 999 is absent from the server data, so loading fails and leaves the screen with
        // no phone or address.
        RunsheetDetailsActivity missing = launch(RunsheetDetailsActivity.class, new Intent().putExtra("runsheetId", 999));
        waitFor(() -> "No runsheet 999".equals(ShadowToast.getTextOfLatestToast()));
        // Taps still respond: each reports by toast that there is nothing to act on and starts no
        // intent.
        click(missing, R.id.name);
        assertEquals("Mobile No not found!!", ShadowToast.getTextOfLatestToast());
        click(missing, R.id.address);
        assertEquals(missing.getString(R.string.address_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPhotoIsUploadedThroughTheFileProvider() throws IOException {
        // On a device the public Pictures folder lies under external storage, as the FileProvider's paths expect.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registers a camera app for the capture action so the package manager resolves the
        // capture intent to an activity.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        click(details, R.id.upload_documents);
        // Choosing the camera starts the capture intent for result, with the output uri in
        // EXTRA_OUTPUT.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(details).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo to the file behind the FileProvider's uri.
        File photo = new File(details.currentPhotoPath);
        // The uri is the FileProvider content uri for currentPhotoPath: the provider's authority,
        // the pictures path, the Waybill folder and the file's own name.
        assertEquals("content://work.waybill.app.android.fileprovider/pictures/Waybill/" + photo.getName(), output.toString());
        writeJpeg(new FileOutputStream(photo));
        // The result carries no data intent, as with a camera that writes to EXTRA_OUTPUT, so the
        // screen has to find the photo by its saved path.
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, null);
        // Passes once the server holds exactly one upload and the attachments block is shown.
        waitFor(() -> server.runsheet(102).getAsJsonArray("attachments").size() == 1
                && details.findViewById(R.id.attachments_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void startAndFinishTimesShow() {
        // Before starting, the button shows the start_now label.
        assertEquals(details.getString(R.string.start_now), shown(R.id.start_runsheet));
        click(details, R.id.start_runsheet);
        // The button must show the started_at label, a space and exactly the server's started_at
        // value, so the time shown is the one the server recorded.
        waitFor(() -> !server.runsheet(102).get("started_at").getAsString().isEmpty()
                && shown(R.id.start_runsheet).equals(details.getString(R.string.started_at) + " " + server.runsheet(102).get("started_at").getAsString()));
        click(details, R.id.finish_runsheet);
        // Finishing follows the same rule with finished_at.
        waitFor(() -> !server.runsheet(102).get("finished_at").getAsString().isEmpty()
                && shown(R.id.finish_runsheet).equals(details.getString(R.string.finished_at) + " " + server.runsheet(102).get("finished_at").getAsString()));
    }
}
