/*
 * Presenter contract for the conversation list; it adds one call that fetches conversations.
 */
package work.waybill.app.ui.conversation.history;

import work.waybill.app.ui.base.MvpPresenter;

public interface ConversationMvpPresenter<V extends ConversationMvpView> extends MvpPresenter<V> {
    void getConversationList();
}
