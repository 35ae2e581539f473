/*
 * Callbacks a chat presenter uses on its screen: setup, busy notices, list updates and restarting
 * the poll timer.
 */
package work.waybill.app.ui.conversation.chat;

import java.util.List;

import work.waybill.app.data.network.model.Messages;
import work.waybill.app.ui.base.MvpView;

public interface ChatMvpView extends MvpView {
    void setupView();

    void showInformationToUser(int messageStringId);

    void hideInformation();

    void updateChatList(List<Messages> list, int userId);

    void startCountDownTimer();
}
