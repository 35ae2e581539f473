/*
 * Screen that lists notifications. onCreate sets the layout, injects presenter, adapter and layout
 * manager, binds the toolbar and list, then attaches the presenter. The presenter calls back
 * setUpView, which wires the list and asks for data, and updateNotificaitons pushes results into
 * the adapter.
 */
package work.waybill.app.ui.notification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Notifications;
import work.waybill.app.ui.base.BaseActivity;

public class NotificationsActivity extends BaseActivity implements NotificationMvpView {

    @Inject
    NotificationMvpPresenter<NotificationMvpView> mPresenter;

    @Inject
    NotificationListAdapter mAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.notification_listview)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ActionBar actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // Injection must happen before onAttach below, or mPresenter would still be null.
        getActivityComponent().inject(this);
        // Binding must come before attaching, because setUpView uses mRecyclerView.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Shows the up arrow; onOptionsItemSelected closes the screen when it is tapped.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Empty title so the toolbar shows no label text.
        actionBar.setTitle("");

        mPresenter.onAttach(this);
    }

    @Override
    public void setUpView() {

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is set before loading so results land in a list that is already on screen.
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.getNotifications();

    }

    @Override
    public void updateNotificaitons(List<Notifications> notificationsList) {
        mAdapter.addItems(notificationsList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection goes on to default handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches before super so the presenter releases the view first.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
