/*
 * The activity holds no logic of its own: onCreate injects and binds, then attaches the presenter;
 * the reset button passes the typed email on, and the presenter's reply arrives as
 * openLoginActivity.
 */
package work.waybill.app.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.login.LoginActivity;

/**
 * Asks the server to send a password reset to the given email. Its answer closes the screen,
 * which returns to login.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;

    @BindView(R.id.email)
    TextInputEditText emailId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Injection comes first so mPresenter is set before onAttach below.
        getActivityComponent().inject(this);

        // Binding must precede setSupportActionBar, since toolbar stays null until then.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty title leaves only the up arrow in the bar.
        getSupportActionBar().setTitle("");

        mPresenter.onAttach(this);
    }

    @OnClick(R.id.reset)
    void onResetClick() {
        // The text goes on unchecked; an empty field is sent as an empty string.
        mPresenter.onResetButtonClick(emailId.getText().toString());
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so back from login does not return here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for every item keeps any menu selection from reaching the superclass.
        return true;
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
