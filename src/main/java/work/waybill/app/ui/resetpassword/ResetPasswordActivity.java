/*
 * Hosts the password-change screen, which has three password fields, an eye icon per field that
 * toggles masking, and a reset button. In onCreate the presenter is injected and attached to this
 * activity. On reset the activity forwards the raw field text to the presenter, and it receives
 * per-field errors back through the three error callbacks. The presenter is detached in onDestroy.
 * Each eye icon keeps its toggle state in its view tag as the text "show" or "hide".
 */
package work.waybill.app.ui.resetpassword;

import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordMvpView {
    ActionBar actionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ResetPasswordMvpPresenter<ResetPasswordMvpView> mPresenter;

    @BindView(R.id.current_pwd)
    TextInputEditText currentPassword;
    @BindView(R.id.new_password)
    TextInputEditText newPassword;
    @BindView(R.id.confirm_pwd)
    TextInputEditText confirmPassword;
    @BindView(R.id.confirm_showtext)
    ImageView confirmShowText;
    @BindView(R.id.new_showtext)
    ImageView newShowText;
    @BindView(R.id.current_showtext)
    ImageView currentShowText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Injection must come before onAttach below, because mPresenter is null until then.
        // ButterKnife.bind then fills the @BindView fields and click handlers, and its unbinder is
        // passed to setUnBinder.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar that was just installed. Its up arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        // Attached last, after the fields are bound, so calls the presenter makes back into the
        // view find the fields populated.
        mPresenter.onAttach(ResetPasswordActivity.this);
    }

    @OnClick(R.id.reset)
    void onClickReset() {
        // Passes the raw text with no checks. Empty-field and mismatch rules live in the
        // presenter.
        mPresenter.onResetClick(currentPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
    }

    @OnClick(R.id.current_showtext)
    void onClickCurrentShowText() {
        // The toggle does nothing while this field is empty, so the icon and tag keep their
        // current state.
        if (!currentPassword.getText().toString().equalsIgnoreCase("")) {
            // The tag holds what the next click does. With "show", the text is revealed, the eye
            // icon is set and "hide" is stored. Any other tag masks the text, sets the blind icon
            // and stores "show".
            if (currentShowText.getTag().toString().equalsIgnoreCase("show")) {
                currentShowText.setTag("hide");
                currentShowText.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                // After the input type changes, setSelection places the cursor after the last
                // character.
                currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                currentPassword.setSelection(currentPassword.getText().length());
            } else {
                currentShowText.setTag("show");
                currentShowText.setImageDrawable(getResources().getDrawable(R.drawable.blind));
                currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                currentPassword.setSelection(currentPassword.getText().length());
            }
        }
    }

    @OnClick(R.id.new_showtext)
    void onClickNewShowText() {
        // Unlike the other two toggles, this one has no empty-field check, so it switches even
        // when the new-password field is empty.
        if (newShowText.getTag().toString().equalsIgnoreCase("show")) {
            newShowText.setTag("hide");
            newShowText.setImageDrawable(getResources().getDrawable(R.drawable.eye));
            newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            newPassword.setSelection(newPassword.getText().length());
        } else {
            newShowText.setTag("show");
            newShowText.setImageDrawable(getResources().getDrawable(R.drawable.blind));
            newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPassword.setSelection(newPassword.getText().length());
        }
    }

    @OnClick(R.id.confirm_showtext)
    void onClickConfirmShowText() {
        // Same tag-driven toggle as the current-password field, also skipped while the field is
        // empty.
        if (!confirmPassword.getText().toString().equalsIgnoreCase("")) {
            if (confirmShowText.getTag().toString().equalsIgnoreCase("show")) {
                confirmShowText.setTag("hide");
                confirmShowText.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPassword.setSelection(confirmPassword.getText().length());
            } else {
                confirmShowText.setTag("show");
                confirmShowText.setImageDrawable(getResources().getDrawable(R.drawable.blind));
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPassword.setSelection(confirmPassword.getText().length());
            }
        }
    }

    @Override
    public void onCurrentPasswordError(int resId) {
        // resId is a string resource chosen by the presenter. setError shows it on this field.
        currentPassword.setError(getString(resId));
    }

    @Override
    public void onNewPasswordError(int resId) {
        newPassword.setError(getString(resId));
    }

    @Override
    public void onConfirmPasswordError(int resId) {
        confirmPassword.setError(getString(resId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled. True is returned for every item, so no menu item
        // is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means request results that arrive later find no
        // attached view and are dropped by the presenter.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
