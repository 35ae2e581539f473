/*
 * Checks where SplashActivity sends the user on start. It opens login with empty preferences, the
 * dashboard when the stored loggedInMode is 3, and the route's runsheet list when a route link
 * arrives after sign-in. Each test reads the next started activity from the splash's Robolectric
 * shadow.
 */
package work.waybill.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;

public class SplashActivityTest extends AppTest {

    @Test
    public void freshInstallOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInModeThreeOpensDashboard() {
        // commit writes the value at once, so it is stored before the splash reads it.
        prefs().edit().putInt("loggedInMode", 3).commit();
        SplashActivity splash = launch(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void routeLinkOpensThatRoutesRunsheets() {
        signIn();
        // link_id is passed as the string "12", not as an int.
        SplashActivity splash = launch(SplashActivity.class, new Intent().putExtra("link_type", "route").putExtra("link_id", "12"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RunsheetListActivity.class.getName(), next.getComponent().getClassName());
        RunsheetListActivity list = launch(RunsheetListActivity.class, next);
        // Both shipments must appear somewhere in the list's view tree; their order is not
        // checked.
        waitFor(() -> shows(list.findViewById(R.id.route_list), "WB1005") && shows(list.findViewById(R.id.route_list), "WB1004"));
    }

    /**
     * Searches v and all its descendants depth-first for a TextView whose text contains the given
     * text. A view that is not a ViewGroup ends the loop at once.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
