/*
 * Tests for the login screen. They cover a successful sign-in and the session it stores in
 * prefs(), the server's message for a wrong password, and the local field checks that stop sign-in
 * before any call. The stored keys checked here are the ones the other screens' tests depend on,
 * such as companyURL and loggedInMode.
 */
package work.waybill.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
        // The company URL saved is the test server's own base URL, and later calls go to that
        // server.
        assertEquals(server.baseUrl(), prefs().getString("companyURL", ""));
        // The token is stored under the key "acessToken", spelled as it stands here.
        assertFalse(prefs().getString("acessToken", "").isEmpty());
        // Signed in is stored as loggedInMode 3; the logout tests expect 0.
        assertEquals(3, prefs().getInt("loggedInMode", 0));
        // Company settings from the login answer are stored too, for example the flag that shows
        // the create-pickup entry and the raw JSON list of delivery locations.
        assertEquals(true, prefs().getBoolean("crate_shipment", false));
        assertEquals("{ \"location\": [\"Front door\",\"Reception\",\"Neighbour\",\"Depot\"]}",
                prefs().getString("location", ""));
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

    /** Each field check stops the sign-in before any call, with its own error on its field. */
    @Test
    public void fieldChecksShowFieldErrors() {
        LoginActivity login = launch(LoginActivity.class, null);
        TextView email = login.findViewById(R.id.email);
        TextView password = login.findViewById(R.id.password);
        String[][] cases = {{"", PASSWORD, "email", login.getString(R.string.empty_email)},
                {"driver@waybill", PASSWORD, "email", login.getString(R.string.invalid_email)},
                {EMAIL, "", "password", login.getString(R.string.empty_password)}};
        for (String[] c : cases) {
            // Errors are cleared for each case, so an error left from the case before cannot
            // satisfy the assertion.
            email.setError(null);
            password.setError(null);
            type(login, R.id.email, c[0]);
            type(login, R.id.password, c[1]);
            click(login, R.id.login);
            TextView field = c[2].equals("email") ? email : password;
            // String.valueOf turns a missing error into "null", so the assertion fails with a
            // message instead of a NullPointerException.
            assertEquals(c[3], String.valueOf(field.getError()));
        }
        // No screen was started and companyURL is still empty, so none of the three cases saved a
        // session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs().getString("companyURL", ""));
    }
}
