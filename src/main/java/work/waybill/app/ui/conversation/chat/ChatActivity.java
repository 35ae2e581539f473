/*
 * Shows one conversation and keeps it current by polling. onCreate reads the conversation id and
 * name from intent extras, binds views and attaches the presenter, which calls back setupView to
 * wire the list and fetch messages. Each fetch answer restarts a ten second CountDownTimer whose
 * finish fetches again. onStop cancels that timer and onResume restarts it. The information text
 * doubles as a busy flag that is checked before each poll.
 */
package work.waybill.app.ui.conversation.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Messages;
import work.waybill.app.ui.base.BaseActivity;

public class ChatActivity extends BaseActivity implements ChatMvpView {

    @Inject
    ChatPresenter<ChatMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ChatAdapter mAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    ActionBar actionBar;

    @BindView(R.id.chat_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.message_input)
    EditText messageInput;

    @BindView(R.id.informationText)
    TextView informationText;


    //fields
    int conversationId = 0;
    /**
     * Built on the first answered fetch and reused afterwards; null means polling has not started
     * yet.
     */
    CountDownTimer timer = null;
    /**
     * Lets onResume restart only polling that onStop actually paused.
     */
    boolean isSyncStartedBefore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        title.setText(getResources().getString(R.string.conversation));
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("chat_name") != null && !getIntent().getExtras().getString("chat_name").isEmpty()) {
            title.setText(getIntent().getExtras().getString("chat_name"));
        }

        // Bundle.getInt gives 0 for a missing key, so any id not above zero, such as -3, leaves
        // conversationId at 0.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("conversation_id") > 0) {
            conversationId = getIntent().getExtras().getInt("conversation_id", 0);
        }
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        // Must follow injection and binding, because the presenter calls setupView at once, which
        // uses the list views and starts the first load.
        mPresenter.onAttach(ChatActivity.this);

    }

    @Override
    public void startCountDownTimer() {
        if (timer == null) {
            timer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millis) {

                }

                @Override
                public void onFinish() {
                    // Polling waits while a load or send shows its notice; a skipped poll restarts
                    // nothing, so the next answered request resumes it.
                    if (informationText.getVisibility() == View.GONE) {
                        mPresenter.getMessages(conversationId);
                    }
                }
            }.start();
        } else {
            // Calling start on an existing timer begins a fresh ten second count.
            timer.start();
        }

    }

    @OnClick(R.id.send)
    void onClickSendButton() {
        // Whitespace-only input is rejected, yet the untrimmed text is what gets sent.
        if (!messageInput.getText().toString().trim().isEmpty()) {
            mPresenter.sendMessage(conversationId, messageInput.getText().toString());
            // Cleared at once, before the server answers.
            messageInput.setText("");
        } else {
            Toast.makeText(ChatActivity.this, "Enter A Message", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps a short list against the bottom edge.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getMessages(conversationId);

    }

    @Override
    public void showInformationToUser(int messageStringId) {
        informationText.setVisibility(View.VISIBLE);
        informationText.setText(messageStringId);

    }

    @Override
    public void hideInformation() {
        informationText.setVisibility(View.GONE);
    }

    @Override
    public void updateChatList(List<Messages> list, int userId) {
        if (list != null && list.size() > 0) {
            // false makes the adapter replace its contents; a list of 5 then scrolls to position
            // 4, the last entry.
            mAdapter.addItems(list, userId, false);
            mRecyclerView.smoothScrollToPosition(list.size() - 1);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded in shared preferences; onStop writes false.
        mPresenter.updateChatPreference(true);
        if (isSyncStartedBefore && timer != null) {
            timer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.updateChatPreference(false);
        if (timer != null) {
            isSyncStartedBefore = true;
            timer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow finishes; every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // A load that answered after onStop may have restarted the timer.
        if (timer != null) {
            timer.cancel();
        }
        mPresenter.onDetach();
        super.onDestroy();
    }
}
