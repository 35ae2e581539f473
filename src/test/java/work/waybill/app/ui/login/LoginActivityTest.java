package work.waybill.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.dashboard.DashboardActivity;

public class LoginActivityTest extends AppTest {

    @Test
    public void rightCredentialsOpenDashboardAndStoreSession() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        Intent next = nextStarted(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl(), prefs().getString("companyURL", ""));
        assertEquals(3, prefs().getInt("loggedInMode", 0));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, "wrong");
        click(login, R.id.login);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
    }
}
