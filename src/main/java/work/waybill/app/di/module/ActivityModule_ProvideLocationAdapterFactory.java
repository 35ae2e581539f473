/*
 * Provides the LocationAdapter by calling ActivityModule.provideLocationAdapter on every get and
 * rejecting null with NullPointerException; the module is the only dependency.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.update.LocationAdapter;

public final class ActivityModule_ProvideLocationAdapterFactory implements Factory<LocationAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideLocationAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public LocationAdapter get() {
        // No result is stored here, so each request reaches the module again.
        return Preconditions.checkNotNull(
                module.provideLocationAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideLocationAdapterFactory(module);
    }

    /** Proxies {@link ActivityModule#provideLocationAdapter()}. */
    public static LocationAdapter proxyProvideLocationAdapter(ActivityModule instance) {
        // Same module call as get, without the null check, so a null passes through to the caller.
        return instance.provideLocationAdapter();
    }
}
