/*
 * Drives the app for a person to watch and asserts nothing. run() can first store a signed-in mode
 * and grant permissions, then launches the package's launcher activity through follow() and
 * replays each step. follow() and launch(Intent) work as a pair: each activity the current one
 * starts is built, settled and shown in turn. settle() turns the main looper until no progress
 * dialog shows. show() prints the view tree through dump() and writes a numbered screenshot, and
 * every screen in the run shares one screen counter.
 */
package work.waybill.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the app (not a test) against the company server stand-in: starts the launcher
 * SplashActivity, plays -Dapp.steps=id=text,id,... (id=text types, a bare id clicks), waits for the
 * app's calls to answer, follows every screen that opens, and for each prints the view tree and
 * writes target/screens/NN-Activity.png. -Dapp.loggedInMode=3 starts as a signed-in install would.
 * Run: mvn -q test -Dtest=RunApp -Dapp.steps=email=driver@waybill.test,password=secret1,login
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends AppTest {
    /**
     * Running index of shown screens. show() prints it in the heading, uses it as the two-digit
     * PNG prefix and then increments it, so the files sort in the order the screens appeared.
     */
    private int screen;

    @Test
    public void run() throws Exception {
        // An empty value leaves the preference as a fresh install has it. A non-numeric value
        // makes parseInt throw, which ends the run.
        String mode = System.getProperty("app.loggedInMode", "");
        if (!mode.isEmpty()) {
            // commit() writes synchronously, so the value is stored before the launcher activity
            // starts.
            prefs().edit().putInt("loggedInMode", Integer.parseInt(mode)).commit();
        }
        // The driver has granted what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("company server stand-in: " + server.baseUrl());
        // getLaunchIntentForPackage resolves the manifest's launcher activity. follow() then
        // chases any screens that activity starts straight away.
        Activity activity = follow(launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())));
        // An unset property gives "", which splits into one empty step that is skipped below.
        for (String step : System.getProperty("app.steps", "").split(",")) {
            if (step.trim().isEmpty()) continue;
            // A limit of 2 splits only at the first '=', so typed text may itself contain '='. For
            // example, "email=a=b" types "a=b" into email, while "login" gives one element and
            // means a click.
            String[] kv = step.trim().split("=", 2);
            // Looks the name up as an id resource in the app's own package. An unknown name gives
            // 0.
            int resId = activity.getResources().getIdentifier(kv[0], "id", activity.getPackageName());
            View v = activity.findViewById(resId);
            System.out.println(">>> " + (kv.length == 2 ? "type '" + kv[1] + "' into " : "click ") + kv[0] + (v == null ? " (not found)" : ""));
            // A step whose view is missing is only reported and does not stop the run.
            if (v == null) continue;
            if (kv.length == 2) {
                ((TextView) v).setText(kv[1]);
                // Typing only sets the text. Nothing is waited for or printed until the next
                // click.
                continue;
            }
            v.performClick();
            settle();
            Activity next = follow(activity);
            // If the click opened no new screen, follow() returns the same activity, so it is
            // shown again here to capture the click's effect. A new screen has already been shown
            // by launch(Intent).
            if (next == activity) show(activity);
            activity = next;
        }
    }

    /** Opens each screen that the current one starts, until one starts none. */
    private Activity follow(Activity activity) throws Exception {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop never sees the same
        // intent twice.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // An intent with no component cannot be built into an activity here, so it is only
            // logged.
            if (next.getComponent() == null) {
                System.out.println("  (leaves the app: " + next + ")");
                continue;
            }
            // Later intents are read from the newly launched activity, so a chain of screens that
            // each start the next is followed to its end.
            activity = launch(next);
        }
        return activity;
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = launch(cls, intent);
        settle();
        show(activity);
        return activity;
    }

    /** Waits while a loading dialog shows, i.e. until the app's calls have answered. */
    private static void settle() {
        // quietSince is fixed when settle() is called. The condition therefore needs more than 300
        // ms to have passed and no ProgressDialog showing at that moment. If a dialog stays up,
        // waitFor's 15 s limit ends the run.
        long quietSince = System.currentTimeMillis();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog && dialog.isShowing())
                    && System.currentTimeMillis() - quietSince > 300;
        });
    }

    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("=== screen " + screen + ": " + a.getClass().getName());
        dump(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + shadowOf(dialog).getTitle());
            dump(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor view's laid-out size. With the class's w360dp and xhdpi
        // qualifiers, the width is 720 px.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        // %02d pads the index to two digits, so screen 3 showing LoginActivity is written as
        // 03-LoginActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", screen++, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screenshot: " + png);
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry throws NotFoundException and is printed without a name.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException ignored) { }
        }
        // Text is appended only when it is not empty.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
