/*
 * Declares what the chat screen asks of its presenter: loading and sending messages, syncing, and
 * recording whether the screen is visible.
 */
package work.waybill.app.ui.conversation.chat;

import work.waybill.app.ui.base.MvpPresenter;

public interface ChatMvpPresenter<V extends ChatMvpView> extends MvpPresenter<V> {
    void getMessages(int conversationId);

    void syncMessage(int conversationId, int messageId);

    void sendMessage(int conversationId, String message);

    void updateChatPreference(boolean isVisible);
}
