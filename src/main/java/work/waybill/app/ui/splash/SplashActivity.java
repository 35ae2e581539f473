/*
 * Entry screen that either sends a deep link straight to its target screen or leaves the choice
 * between login and dashboard to an injected presenter. A non-blank "link_type" extra picks the
 * target, and "link_id" becomes an integer extra for it; the splash then finishes. Without a link,
 * or with an unknown type, onCreate injects the presenter and attaches this view, and the
 * presenter calls back openLoginActivity or openDashboardActivity. The isPresenterAttached flag
 * records which path ran, so onDestroy detaches only a presenter that was attached.
 */
package work.waybill.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.conversation.chat.ChatActivity;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    /**
     * True whenever injection and onAttach ran in onCreate; false only when a recognised deep link
     * skipped them, in which case mPresenter stays unset.
     */
    boolean isPresenterAttached = true;

    /**
     * Not private, so the members injector in this package can assign it directly.
     */
    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The extras must exist and link_type must hold non-whitespace text; a blank type takes
        // the normal login or dashboard path below.
        if (getIntent() != null && null != getIntent().getExtras() && getIntent().getExtras().getString("link_type") != null && !getIntent().getExtras().getString("link_type").trim().isEmpty()) {

            // Deep link: open the linked screen directly without attaching the presenter
            isPresenterAttached = false;
            String type = getIntent().getExtras().getString("link_type");
            String id = getIntent().getExtras().getString("link_id");
            Intent intent = null;
            // Type matching ignores case, so "Runsheet" and "RUNSHEET" both open runsheet details.
            if (type != null && type.equalsIgnoreCase("runsheet")) {
                intent = new Intent(this.getApplicationContext(), RunsheetDetailsActivity.class);
                // These extra keys are the same strings as AppConstants.BUNDLE_KEY_RUNSHEET_ID,
                // BUNDLE_KEY_ROUTE_ID, BUNDLE_KEY_CONVERSATION_ID and
                // BUNDLE_KEY_WAITING_SHIPMENT_ID.
                intent.putExtra("runsheetId", Integer.parseInt(id));

            } else if (type != null && type.equalsIgnoreCase("route")) {
                intent = new Intent(this.getApplicationContext(), RunsheetListActivity.class);
                intent.putExtra("routeId", Integer.parseInt(id));

            } else if (type != null && type.equalsIgnoreCase("conversation")) {
                intent = new Intent(this.getApplicationContext(), ChatActivity.class);
                intent.putExtra("conversation_id", Integer.parseInt(id));

            } else if (type != null && type.equalsIgnoreCase("request")) {
                intent = new Intent(this.getApplicationContext(), WaitingRunsheetDetailsActivity.class);
                intent.putExtra("waiting_shipment_id", Integer.parseInt(id));

            } else {
                // An unknown link type falls back to the presenter and leaves intent null, so
                // nothing is started below.
                isPresenterAttached = true;
                getActivityComponent().inject(this);
                mPresenter.onAttach(SplashActivity.this);
            }
            if (intent != null) {
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the linked screen
                // does not return here.
                finish();
            }
        } else {
            getActivityComponent().inject(this);
            mPresenter.onAttach(SplashActivity.this);
        }
    }

    @Override
    public void openLoginActivity() {
        Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public void openDashboardActivity() {
        Intent dashboardIntent = new Intent(SplashActivity.this, DashboardActivity.class);
        startActivity(dashboardIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // On the deep-link path the presenter was never injected, so onDetach is skipped.
        if (isPresenterAttached) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }
}
