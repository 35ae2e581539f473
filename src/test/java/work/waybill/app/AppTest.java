package work.waybill.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.CompanyServer;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.utils.AppConstants;

/**
 * Runs the app against the company server stand-in, started once in process on a free port.
 * Each test starts from the server's seed and a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String EMAIL = "driver@waybill.test";
    protected static final String PASSWORD = "secret1";

    protected static CompanyServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = CompanyServer.start(0);
            System.setProperty("waybill.base_url", server.baseUrl());
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        startProviders();
        // FileProvider keeps its roots for the process, while Robolectric gives each test new storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The device starts the app's content providers with it; Robolectric leaves that to us. */
    public static void startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "work.waybill.app.firebaseinitprovider");
    }

    /** Runs the main looper until the condition holds; server answers arrive on io threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The newest entry of a runsheet's history as the server recorded it. */
    protected static JsonObject lastHistory(int runsheetId) {
        JsonArray history = server.runsheet(runsheetId).getAsJsonArray("status_history");
        return history.get(history.size() - 1).getAsJsonObject();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, or waits for one. */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Signs the seed's first driver in through the login screen, as the app does. */
    protected static void signIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        nextStarted(login);
    }
}
