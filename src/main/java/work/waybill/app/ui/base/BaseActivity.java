/*
 * Gives activities shared screen behaviour. onCreate builds an ActivityComponent from an
 * ActivityModule for this activity and the application's component, and subclasses inject
 * themselves with it after calling super. Loading dialogs, snackbars, toasts, keyboard hiding, a
 * closing dialog and logout navigation carry out the MvpView calls that presenters make. A
 * subclass hands its ButterKnife Unbinder to setUnBinder, and onDestroy then dismisses any showing
 * loading dialog before releasing the views.
 */
package work.waybill.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import work.waybill.app.WaybillApp;
import work.waybill.app.di.component.ActivityComponent;
import work.waybill.app.di.component.DaggerActivityComponent;
import work.waybill.app.di.module.ActivityModule;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.utils.CommonUtils;

/**
 * Base of every screen: builds the activity component, wraps the context for Calligraphy and
 * implements the common view calls of MvpView.
 */
public class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Holds the most recent dialog from showLoadingMessage and is kept after dismissal, so
     * hideLoading checks isShowing before it dismisses.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Stays null until super.onCreate has run, so subclasses must call super first and only then
     * use getActivityComponent.
     */
    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the Application class to be WaybillApp; any other application class
        // throws a ClassCastException here.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((WaybillApp) getApplication()).getComponent())
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump, which carries the Calligraphy config, intercept
        // view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public void showSnackBar(String message) {
        // Anchored to the window's content root, so it works with any layout.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingMessage(int resId) {
        showLoadingMessage(getString(resId));
    }

    @Override
    public void showLoadingMessage(String message) {
        // Dismisses a dialog that is still showing, so two loading dialogs never stack; the
        // reference then moves to the new dialog.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this, message);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever shown or the last one is already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // Errors go to a snackbar, while showMessage uses a toast.
        showSnackBar(message);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void hideKeyboard() {
        // Only the focused view holds the window token the input method needs; with no focus the
        // method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the message; its OK button closes the screen.
     */
    @Override
    public void showFinishActivityDialog(String message) {
        // Not cancelable, so neither the back key nor a tap outside can dismiss it; OK is the only
        // way out.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Opens login as the only screen of a new task.
     */
    @Override
    public void doLogout() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK, and it removes every activity of the
        // current task, so pressing back on login cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away, because a dialog
        // that outlives its activity leaks its window.
        hideLoading();
        if (mUnBinder != null) {
            // Releases the ButterKnife references before super.onDestroy; a subclass that never
            // called setUnBinder skips this step.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
