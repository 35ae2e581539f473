package work.waybill.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import work.waybill.app.AppTest;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.login.LoginActivity;

public class SplashActivityTest extends AppTest {

    @Test
    public void freshInstallOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInModeThreeOpensDashboard() {
        prefs().edit().putInt("loggedInMode", 3).commit();
        SplashActivity splash = launch(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
