package work.waybill.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.resetpassword.ResetPasswordActivity;

/** Real graphics, as the start command runs: decoding a JPEG then reads its EXIF through file descriptors. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProfileActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, lets the dashboard store the driver's details and opens the profile from it. */
    private ActivityController<MyProfileActivity> openProfile() {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        DashboardActivity dashboard = launch(DashboardActivity.class, null);
        waitFor(() -> prefs().getInt("userId", 0) == 7);
        click(dashboard, R.id.my_profile);
        ActivityController<MyProfileActivity> profile = Robolectric.buildActivity(MyProfileActivity.class, nextStarted(dashboard)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    /** Picks the picture sheet's option; gives the screen it starts. */
    private static Intent pick(MyProfileActivity profile, int option) {
        click(profile, R.id.edit_image);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return nextStarted(profile);
    }

    /** Gives the picking screen's answer, after a JPEG photo (as a camera writes it) is in place, and confirms the upload. */
    private static void upload(MyProfileActivity profile, Intent picker, File picture, Intent result) throws Exception {
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, result);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.driver(7).get("avatar").getAsString().matches("uploads/\\d+_Profile_\\d+\\.jpg"));
    }

    @Test
    public void showsDetailsAndUploadsAndShowsAPictureFromTheGallery() throws Exception {
        MyProfileActivity profile = openProfile().get();
        for (Object[] shown : new Object[][]{{R.id.firstname, "Sam"}, {R.id.email, EMAIL}, {R.id.identityno, "DL-4471"}}) {
            assertEquals(shown[1], ((TextView) profile.findViewById((Integer) shown[0])).getText().toString());
        }
        click(profile, R.id.change_password);
        assertEquals(ResetPasswordActivity.class.getName(), nextStarted(profile).getComponent().getClassName());

        // The seed's picture (green) shows until the uploaded photo (black) replaces it.
        ImageView image = profile.findViewById(R.id.userProfileImage);
        waitFor(() -> Color.green(shownColour(image)) > 100);
        Intent gallery = pick(profile, R.id.gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "picked.jpg");
        upload(profile, gallery, picture, new Intent().putExtra("selectedImage", picture.getPath()));
        waitFor(() -> prefs().getString("avatar", "").equals(server.baseUrl().replace("/api", "/") + server.driver(7).get("avatar").getAsString()));
        waitFor(() -> shownColour(image) == Color.BLACK);
    }

    private static int shownColour(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void uploadsAPictureFromTheCamera() throws Exception {
        // As on a device, the shared Pictures folder lies in the external storage that FileProvider's path names.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = camera.activityInfo.name = "camera.app";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<MyProfileActivity> controller = openProfile();

        Intent capture = pick(controller.get(), R.id.camera);
        // The system recreates the screen while the camera app is open; the new one gets the photo.
        MyProfileActivity profile = controller.recreate().get();
        // The camera app writes the photo where the FileProvider URI points.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        upload(profile, capture, new File(pictures, photo.getPath().substring("/pictures/".length())), null);
    }

    @Test
    public void logoutReturnsToLogin() {
        MyProfileActivity profile = openProfile().get();
        click(profile, R.id.logout);
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals(0, prefs().getInt("loggedInMode", -1));
    }
}
