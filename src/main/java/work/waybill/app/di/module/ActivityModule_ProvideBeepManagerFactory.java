/*
 * Hands out the ZXing BeepManager by calling ActivityModule.provideBeepManager on each get, with
 * no inputs beyond the module itself.
 */
package work.waybill.app.di.module;

import com.google.zxing.client.android.BeepManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBeepManagerFactory implements Factory<BeepManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideBeepManagerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public BeepManager get() {
        // A null from the module becomes a NullPointerException with the fixed message rather than
        // an empty binding.
        return Preconditions.checkNotNull(
                module.provideBeepManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeepManager> create(ActivityModule module) {
        return new ActivityModule_ProvideBeepManagerFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#provideBeepManager()}.
     */
    public static BeepManager proxyProvideBeepManager(ActivityModule instance) {
        // Unlike get, this path returns whatever the module gives, null included.
        return instance.provideBeepManager();
    }
}
