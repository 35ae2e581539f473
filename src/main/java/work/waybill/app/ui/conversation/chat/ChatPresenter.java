/*
 * Runs the chat screen's network work. Loads and sends go through the data manager on the io
 * scheduler, answer on the ui scheduler and are kept in the composite disposable. Each shows a
 * busy notice first and hides it when an answer or error arrives. A load's answer or error also
 * restarts the view's countdown, which keeps polling going, while a send leaves the countdown
 * alone. Successful answers are handed to the view together with the user id stored under userId.
 */
package work.waybill.app.ui.conversation.chat;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ChatPresenter<V extends ChatMvpView> extends BasePresenter<V> implements ChatMvpPresenter<V> {

    @Inject
    public ChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Attaching triggers setupView and thus the first load, so the views and the adapter must
        // be ready before onAttach.
        getMvpView().setupView();
    }

    @Override
    public void getMessages(int conversationId) {
        getMvpView().showInformationToUser(R.string.loading_messages);
        getCompositeDisposable().add(getDataManager().getChatMessages(conversationId).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideInformation();
                        // The countdown restarts before the status is checked, so a failed status
                        // still schedules the next poll.
                        getMvpView().startCountDownTimer();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // A missing userId reads as 0; the adapter then shows a message as the
                            // user's own only if its user id is also 0.
                            getMvpView().updateChatList(response.getMessageList(), getDataManager().readSharedInt("userId", 0));
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error that arrives after the view has detached is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideInformation();
                        getMvpView().startCountDownTimer();
                        // Any other throwable only clears the notice and shows nothing.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void syncMessage(int conversationId, int messageId) {


    }

    @Override
    public void sendMessage(int conversationId, String message) {
        getMvpView().showInformationToUser(R.string.sending_message);
        getCompositeDisposable().add(getDataManager().postChatMessages(conversationId, message).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        getMvpView().hideInformation();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // The message list in the send answer replaces the shown list, just as
                            // a load would.
                            getMvpView().updateChatList(response.getMessageList(), getDataManager().readSharedInt("userId", 0));
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideInformation();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));

    }

    @Override
    public void updateChatPreference(boolean isVisible) {
        getDataManager().writeSharedBoolean("is_user_screen_visible", isVisible);
    }
}
