/*
 * Shows the routes in a pull-to-refresh list and lets the user search or scan a code to jump to a
 * runsheet. onCreate injects the presenter, adapter and layout manager, binds the views, then
 * attaches to the presenter, which calls back setupView to wire the RecyclerView and start the
 * first load. Results come back through the view methods: updateRoutesList fills the adapter,
 * stopSwipeRefresh ends the spinner and openRunsheetDetails starts the details screen.
 */
package work.waybill.app.ui.routes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Routes;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.search.SearchActivity;
import work.waybill.app.utils.ScannerActivity;

public class RouteListActivity extends BaseActivity implements RoutesListMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.route_list)
    RecyclerView mRecyclerView;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    RouteListAdapter mAdapter;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    RoutesListMvpPresenter<RoutesListMvpView> mPresenter;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_list);

        // Injection has to happen before onAttach below, because mPresenter, mAdapter and
        // mLayoutManager are null until then.
        getActivityComponent().inject(this);

        // Binding has to come before the toolbar and swipeRefresh fields are used just below; the
        // unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The up arrow this shows is handled as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the same call as the first load; the layout is refreshing
                // by then, so the presenter skips its loading message and later calls
                // stopSwipeRefresh.
                mPresenter.getRouteLists();
            }
        });

        // This stays last: attaching makes the presenter call setupView, which needs the bound
        // RecyclerView and the injected adapter.
        mPresenter.onAttach(this);
    }

    /**
     * Interface implementations
     */

    @Override
    public void stopSwipeRefresh() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }

    @OnClick(R.id.search)
    void OnClickSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @OnClick(R.id.scan)
    void onClickScan() {
        // Starts the ZXing scan with ScannerActivity as the capture screen; its result comes back
        // through onActivityResult.
        new IntentIntegrator(this).setCaptureActivity(ScannerActivity.class).initiateScan();
    }

    @Override
    public void updateRoutesList(List<Routes> routesList) {
        // The adapter replaces its rows with this list rather than appending to them.
        mAdapter.addItems(routesList);
    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        // The first load starts here, after the adapter is attached, so the first response has a
        // list to fill.
        mPresenter.getRouteLists();
    }

    @Override
    public void openRunsheetDetails(int runsheetId) {
        Bundle bundle = new Bundle();
        // The runsheet id is passed under the "runsheetId" key.
        bundle.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // those results go to super instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // a scanned code is looked up; a cancelled scan is ignored
        if (result != null) {
            if (result.getContents() != null) {
                mPresenter.getRunsheetId(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    // respond to menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen; the method reports true for every item, handled
                // or not.
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter's error handlers check isViewAttached, so detaching here stops late
        // network errors from touching this activity.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
