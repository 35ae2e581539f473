/*
 * Shows the waiting shipments in a RecyclerView with pull-to-refresh and passes user actions to
 * the injected presenter. onCreate inflates the layout, injects the presenter, layout manager and
 * adapter, binds the views, and then attaches itself to the presenter. onResume and each pull ask
 * the presenter to load the list. The presenter answers through updateRunsheetList,
 * stopSwipeRefresh and openRunsheetDetailsActivity. The adapter reports accept taps back here
 * through IAcceptClick, and this class turns them into presenter calls; the presenter is detached
 * again in onDestroy.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Shipment;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.search.SearchActivity;

public class WaitingRunsheetActivity extends BaseActivity implements WaitingRunsheetMvpView, WaitingRunsheetAdapter.IAcceptClick{

    @Inject
    WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    WaitingRunsheetAdapter mAdapter;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ActionBar actionBar;

    @BindView(R.id.route_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, which looks each bound view up in
        // it and fails on any id that is absent.
        setContentView(R.layout.activity_waiting_runsheet);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is blanked, and the heading is shown through the title TextView
        // instead.
        actionBar.setTitle("");

        title.setText(getString(R.string.waiting_runsheet_title));

        // When a pull fires this listener the spinner is already running, so the presenter sees
        // isSwipeRefreshActive true, skips its loading dialog and later stops the spinner instead.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRunsheetList();
            }
        });

        // Attaching here, before onResume, means the presenter already has its view when the first
        // load runs.
        mPresenter.onAttach(this);
        setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched after onCreate and again on each return
        // from a screen this activity opened.
        mPresenter.getRunsheetList();
    }

    @OnClick(R.id.search)
    void OnClickSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The listener is set before the adapter is attached, since a row's accept tap calls it
        // without a null check.
        mAdapter.setiAcceptClick(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateRunsheetList(List<Shipment> runsheets) {
        // addItems replaces the rows rather than appending to them, so the screen shows exactly
        // the latest response.
        mAdapter.addItems(runsheets);
    }

    @Override
    public void stopSwipeRefresh() {
        if(swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void onShipmentAcceptClick(int shipmentId) {
        // Only the shipment id goes to the presenter; on success it calls back
        // openRunsheetDetailsActivity with the runsheet id taken from the response.
        mPresenter.doAcceptShipment(shipmentId);
    }

    @Override
    public void openRunsheetDetailsActivity(int runsheetId) {
        Bundle data = new Bundle();
        // The id travels to the details screen under the key runsheetId.
        data.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled, but only the home arrow does anything: it closes this
        // screen.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching before the activity goes away lets the presenter's error handlers see
        // isViewAttached as false and return early.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
