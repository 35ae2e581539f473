/*
 * Fetches the conversation list through DataManager and reports it to the attached view. Attaching
 * triggers the first fetch, and later fetches come from pull-to-refresh. The request runs on the
 * io scheduler and its result is handled on the ui scheduler. The subscription is kept in the
 * shared CompositeDisposable. Whether the refresh spinner is active decides which indicator is
 * shown and then cleared, so a refresh never adds a loading message on top of the spinner.
 */
package work.waybill.app.ui.conversation.history;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ConversationPresenter<V extends ConversationMvpView> extends BasePresenter<V> implements ConversationMvpPresenter<V> {
    @Inject
    public ConversationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // super.onAttach must run first so that getMvpView returns this view inside
        // getConversationList.
        getConversationList();
    }

    @Override
    public void getConversationList() {
        // During a pull-to-refresh the spinner already shows progress, so the loading message is
        // only shown for other fetches.
        if (!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_conversation);
        }
        getCompositeDisposable().add(getDataManager().getConversations()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // The spinner state is checked again on delivery. A fetch started without
                        // refresh clears the loading message; a refresh stops the spinner.
                        if (!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        } else {
                            getMvpView().stopSwipeRefresh();
                        }

                        // The status is compared case-insensitively. Any other status shows the
                        // server's message if it is non-empty, and otherwise the default error
                        // string.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            String baseUrl = getDataManager().readSharedString("companyURL", "");
                            // Every "/api" in the stored company URL becomes "/" to form the image
                            // base. For example "h/api" becomes "h//". With no stored value, the
                            // default "" gives an empty base.
                            getMvpView().updateConversationList(response.getConversationList(), baseUrl.replace("/api", "/"));
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that arrive after the view has detached are dropped.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Handle error
                        if (!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        } else {
                            getMvpView().stopSwipeRefresh();
                        }

                        // handle api error
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
