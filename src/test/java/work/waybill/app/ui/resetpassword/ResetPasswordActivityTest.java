/*
 * Tests for the change-password screen. Empty or mismatched fields are refused on the screen
 * without any server call, and the server's refusal of a wrong current password appears as a
 * toast. A right current password changes the stored password, and a new login with it then
 * succeeds. The last test checks that each eye toggle shows and hides its field while the field
 * keeps the text input class. change() fills all three fields and presses reset, and any sign-in
 * it needs is done before it.
 */
package work.waybill.app.ui.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.login.LoginActivity;

public class ResetPasswordActivityTest extends AppTest {

    private static ResetPasswordActivity change(String current, String newPassword, String confirm) {
        ResetPasswordActivity screen = launch(ResetPasswordActivity.class, null);
        type(screen, R.id.current_pwd, current);
        type(screen, R.id.new_password, newPassword);
        type(screen, R.id.confirm_pwd, confirm);
        click(screen, R.id.reset);
        return screen;
    }

    private static CharSequence error(ResetPasswordActivity screen, int field) {
        return ((EditText) screen.findViewById(field)).getError();
    }

    @Test
    public void emptyOrMismatchedFieldsAreRefusedBeforeTheServer() {
        // No sign-in here, since these cases must be refused before any call.
        ResetPasswordActivity screen = change("", "newpass1", "newpass1");
        assertEquals("Please enter password", error(screen, R.id.current_pwd));
        type(screen, R.id.current_pwd, PASSWORD);
        // The new password stays "newpass1" while confirm is emptied, so only the confirm field is
        // at fault.
        type(screen, R.id.confirm_pwd, "");
        click(screen, R.id.reset);
        assertEquals("Please enter password", error(screen, R.id.confirm_pwd));
        type(screen, R.id.confirm_pwd, "newpass2");
        click(screen, R.id.reset);
        // A mismatch is reported on the confirm field, not on the new-password field.
        assertEquals("Passwords do not match", error(screen, R.id.confirm_pwd));
        // No call was made: it would have shown its loading dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The server still holds the original password, so no change reached it.
        assertEquals(PASSWORD, server.driver(7).get("password").getAsString());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessage() {
        // The change call needs a signed-in session, so the server judges the current password.
        signIn();
        change("wrong", "newpass1", "newpass1");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Current password is wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightCurrentPasswordChangesItForTheNextSignIn() {
        signIn();
        change(PASSWORD, "newpass1", "newpass1");
        // Success is shown as a dialog that has to be confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Signing in with "newpass1" reaches the dashboard only if the server stored the new
        // password.
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, "newpass1");
        click(login, R.id.login);
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void eyeShowsAndHidesTheTextAndKeepsItATextField() {
        ResetPasswordActivity screen = launch(ResetPasswordActivity.class, null);
        // Each pair is a password field and the eye view that toggles it.
        for (int[] field : new int[][]{{R.id.current_pwd, R.id.current_showtext}, {R.id.new_password, R.id.new_showtext},
                {R.id.confirm_pwd, R.id.confirm_showtext}}) {
            EditText text = screen.findViewById(field[0]);
            text.setText("abc");
            click(screen, field[1]);
            // Shown, the field still tells the keyboard it takes text.
            EditorInfo keyboard = new EditorInfo();
            text.onCreateInputConnection(keyboard);
            // Only the class bits are compared, since showing the text may change variation bits
            // such as the password variation.
            assertEquals(InputType.TYPE_CLASS_TEXT, keyboard.inputType & InputType.TYPE_MASK_CLASS);
            assertFalse(text.getTransformationMethod() instanceof PasswordTransformationMethod);
            // A second click has to restore the password masking.
            click(screen, field[1]);
            assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }
}
