/*
 * Wires the conversation presenter: each get asks the injected provider for a
 * ConversationPresenter, hands it to ActivityModule.provideConversationPresenter, and returns the
 * module's result as a ConversationMvpPresenter. The factory keeps only the module and the
 * provider, both set once in the constructor.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.conversation.history.ConversationMvpPresenter;
import work.waybill.app.ui.conversation.history.ConversationMvpView;
import work.waybill.app.ui.conversation.history.ConversationPresenter;

public final class ActivityModule_ProvideConversationPresenterFactory
        implements Factory<ConversationMvpPresenter<ConversationMvpView>> {
    private final ActivityModule module;

    /**
     * Gives the concrete presenter; how often a new one is made depends on the provider passed in,
     * not on this class.
     */
    private final Provider<ConversationPresenter<ConversationMvpView>> presenterProvider;

    public ActivityModule_ProvideConversationPresenterFactory(
            ActivityModule module,
            Provider<ConversationPresenter<ConversationMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ConversationMvpPresenter<ConversationMvpView> get() {
        // The provider call must come first because its value is the module method's only
        // argument; a null from the module throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideConversationPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConversationMvpPresenter<ConversationMvpView>> create(
            ActivityModule module,
            Provider<ConversationPresenter<ConversationMvpView>> presenterProvider) {
        return new ActivityModule_ProvideConversationPresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link ActivityModule#provideConversationPresenter(ConversationPresenter)}. */
    public static ConversationMvpPresenter<ConversationMvpView>
    proxyProvideConversationPresenter(
            ActivityModule instance, ConversationPresenter<ConversationMvpView> presenter) {
        // Static form of the same delegation, taking a ready presenter and applying no null check.
        return instance.provideConversationPresenter(presenter);
    }
}
