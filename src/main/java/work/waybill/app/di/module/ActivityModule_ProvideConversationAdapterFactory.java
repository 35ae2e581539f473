/*
 * Provides the ConversationAdapter by delegating each get to
 * ActivityModule.provideConversationAdapter, which takes no arguments, so the factory holds only
 * the module.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.conversation.history.ConversationAdapter;

public final class ActivityModule_ProvideConversationAdapterFactory implements Factory<ConversationAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideConversationAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ConversationAdapter get() {
        // If the module returns null, get throws NullPointerException with the fixed message;
        // otherwise the module's object is returned as is.
        return Preconditions.checkNotNull(module.provideConversationAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConversationAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideConversationAdapterFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#provideConversationAdapter()}.
     */
    public static ConversationAdapter proxyProvideConversationAdapter(ActivityModule instance) {
        // Bypasses that check, so callers of the proxy must handle a null themselves.
        return instance.provideConversationAdapter();
    }
}
