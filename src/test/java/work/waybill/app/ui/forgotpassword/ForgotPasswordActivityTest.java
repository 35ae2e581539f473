/*
 * Tests for the forgot-password screen, which is reached from the login link and takes an email. A
 * known email gets the server's answer in a dialog, and confirming that dialog finishes the
 * screen, which returns to login. An empty email is refused on the screen itself, with a snackbar.
 * An unknown email reaches the server, and its refusal is shown as a toast.
 */
package work.waybill.app.ui.forgotpassword;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.login.LoginActivity;

public class ForgotPasswordActivityTest extends AppTest {

    /** The login link opens the screen; the server's answer closes it, back to login. */
    @Test
    public void knownEmailAnswersAndReturnsToLogin() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.forgot_password);
        Intent next = nextStarted(login);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is launched from it by hand.
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, next);
        type(forgot, R.id.email, EMAIL);
        click(forgot, R.id.reset);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Password reset instructions were sent to " + EMAIL,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button is what closes the screen; finishing happens after the
        // click, hence the wait.
        waitFor(forgot::isFinishing);
    }

    @Test
    public void unknownOrEmptyEmailIsRefused() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, null);
        click(forgot, R.id.reset);
        // The snackbar is read straight after the click, because the empty check runs before any
        // call.
        TextView snackbar = forgot.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(forgot.getString(R.string.empty_email), snackbar.getText().toString());
        type(forgot, R.id.email, "nobody@waybill.test");
        click(forgot, R.id.reset);
        // An unknown address passes the local check, so the refusal only arrives once the server
        // answers.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No account found for nobody@waybill.test", ShadowToast.getTextOfLatestToast());
    }
}
