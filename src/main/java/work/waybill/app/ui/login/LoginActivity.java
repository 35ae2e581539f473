/*
 * The activity only gathers input and switches screens: onCreate injects, binds and attaches the
 * presenter, the login button hands both fields' text to it, and the presenter answers through
 * onEmailError, onPasswordError or openDashboardActivity.
 */
package work.waybill.app.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.forgotpassword.ForgotPasswordActivity;

/**
 * Sign-in screen: email and password, and a link to forgot password.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.email)
    TextInputEditText emailId;

    @BindView(R.id.password)
    TextInputEditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Injected before onAttach, which needs mPresenter set.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        // Attached after binding so the error callbacks find the fields.
        mPresenter.onAttach(this);
    }

    @OnClick(R.id.login)
    void onLoginClick() {
        mPresenter.onLoginClick(emailId.getText().toString(), password.getText().toString());
    }

    @OnClick(R.id.forgot_password)
    void onForgotPasswordClick() {
        // Login stays on the back stack, so back from forgot password returns here.
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void onEmailError(int resId) {
        // The resource id, e.g. R.string.empty_email, is resolved here and shown on the field
        // itself.
        emailId.setError(getString(resId));
    }

    @Override
    public void onPasswordError(int resId) {
        password.setError(getString(resId));
    }

    @Override
    public void openDashboardActivity() {
        startActivity(new Intent(this, DashboardActivity.class));
        // finish drops login from the back stack once the dashboard opens.
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
