/*
 * Shows a search box and a list of matching runsheets. onCreate sets the layout, injects the
 * presenter, layout manager and adapter, then binds the views; the content view must be set before
 * binding finds anything. The presenter is attached last, after the toolbar and list are ready. A
 * search tap sends the trimmed text to the presenter, which calls updateSearchResults to refill
 * the adapter. onDestroy detaches the presenter before the activity goes.
 */
package work.waybill.app.ui.search;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.BaseActivity;

/**
 * Searches the driver's shipments by a term (tracking number, name or address).
 */
public class SearchActivity extends BaseActivity implements SearchMvpView {

    @Inject
    SearchMvpPresenter<SearchMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    SearchQueryAdapter mAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_term)
    EditText searchTerm;

    @BindView(R.id.search_list)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Injection has to run before the list setup below reads mLayoutManager and mAdapter,
        // which are null until then.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.onAttach(this);
    }

    @OnClick(R.id.search)
    void onClickSearch() {
        mPresenter.searchShipments(searchTerm.getText().toString().trim());
    }

    @Override
    public void updateSearchResults(List<Runsheets> runsheets) {
        mAdapter.addItems(runsheets);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection reaches the base handling; only Home does
        // anything.
        return true;
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
