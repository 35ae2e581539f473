/*
 * Shows the user's list of conversations. onCreate injects dependencies, binds views and sets up
 * the toolbar. setupView then wires the list and attaches the presenter, and attaching starts the
 * first fetch. Pull-to-refresh runs the same fetch again. The presenter reports back through
 * updateConversationList, and it uses isSwipeRefreshActive and stopSwipeRefresh to decide which
 * progress indicator to clear. onDestroy detaches the presenter.
 */
package work.waybill.app.ui.conversation.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Conversations;
import work.waybill.app.ui.base.BaseActivity;

public class ConversationActivity extends BaseActivity implements ConversationMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.conversation_list)
    RecyclerView mRecyclerView;

    ActionBar actionBar;

    @BindView(R.id.noMessage)
    TextView noMessage;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ConversationAdapter mAdapter;

    @Inject
    ConversationPresenter<ConversationMvpView> mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Injection must come before setupView, because mLayoutManager, mAdapter and mPresenter
        // stay null until this call. View binding must come before the toolbar and refresh view
        // are used.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // getSupportActionBar only returns the toolbar set just above. The up arrow is enabled and
        // the title text is cleared.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        setupView();
    }

    void setupView(){
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getConversationList();
            }
        });

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        // Attaching comes last because onAttach fetches at once and may call back into this view.
        // The listener, layout manager and adapter must already be in place by then.
        mPresenter.onAttach(this);
    }
    @Override
    public void updateConversationList(ArrayList<Conversations> conversationsList, String imageBaseURL) {
        // A null or empty list shows the noMessage placeholder and hides the list. The adapter is
        // not cleared in that case, so its earlier rows are only hidden.
        if (conversationsList != null && conversationsList.size() > 0) {
            mAdapter.addItems(conversationsList, imageBaseURL);
            noMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. Returning true for every item reports all menu
        // selections as handled, including ones that do nothing.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    public void stopSwipeRefresh() {
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    protected void onDestroy() {
        // Detaches from the presenter before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
