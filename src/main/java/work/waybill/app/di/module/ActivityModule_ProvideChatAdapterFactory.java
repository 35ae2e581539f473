/*
 * Supplies the ChatAdapter binding by calling ActivityModule.provideChatAdapter whenever get runs
 * and failing on a null result.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.conversation.chat.ChatAdapter;

public final class ActivityModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideChatAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ChatAdapter get() {
        // Nothing is cached here, so repeated get calls each reach the module.
        return Preconditions.checkNotNull(module.provideChatAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideChatAdapterFactory(module);
    }

    /** Proxies {@link ActivityModule#provideChatAdapter()}. */
    public static ChatAdapter proxyProvideChatAdapter(ActivityModule instance) {
        // Same module call as get but without the null check.
        return instance.provideChatAdapter();
    }
}
