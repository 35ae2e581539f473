/*
 * Builds the chat presenter binding: get takes a ChatPresenter from the injected provider, passes
 * it to ActivityModule.provideChatPresenter and returns the result as a ChatMvpPresenter, throwing
 * NullPointerException if that result is null. The static create and proxy methods reach the same
 * module call from outside an instance.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.conversation.chat.ChatMvpPresenter;
import work.waybill.app.ui.conversation.chat.ChatMvpView;
import work.waybill.app.ui.conversation.chat.ChatPresenter;

public final class ActivityModule_ProvideChatPresenterFactory implements Factory<ChatMvpPresenter<ChatMvpView>> {
    private final ActivityModule module;
    /**
     * Read on every get call, never at construction.
     */
    private final Provider<ChatPresenter<ChatMvpView>> presenterProvider;

    public ActivityModule_ProvideChatPresenterFactory(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatMvpPresenter<ChatMvpView> get() {
        return Preconditions.checkNotNull(
                module.provideChatPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatMvpPresenter<ChatMvpView>> create(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChatPresenterFactory(module, presenterProvider);
    }

    /**
     * The caller supplies the presenter, so no provider is involved and null is not checked.
     */
    public static ChatMvpPresenter<ChatMvpView> proxyProvideChatPresenter(ActivityModule instance, ChatPresenter<ChatMvpView> presenter) {
        return instance.provideChatPresenter(presenter);
    }
}
