/*
 * Contract the presenter drives: show fetched conversations with their image base URL, stop the
 * pull-to-refresh spinner, and report whether that spinner is showing.
 */
package work.waybill.app.ui.conversation.history;

import java.util.ArrayList;

import work.waybill.app.data.network.model.Conversations;
import work.waybill.app.ui.base.MvpView;

public interface ConversationMvpView extends MvpView {
    void updateConversationList(ArrayList<Conversations> conversationsList, String imageBaseURL);
    void stopSwipeRefresh();
    boolean isSwipeRefreshActive();
}
