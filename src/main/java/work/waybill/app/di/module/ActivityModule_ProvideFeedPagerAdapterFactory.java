/*
 * Builds a PickupPagerAdapter through ActivityModule.provideFeedPagerAdapter, feeding it the
 * AppCompatActivity taken from the injected provider on each get call. A null from the module is
 * turned into NullPointerException. The static proxy passes an activity straight to the module and
 * returns its result unchecked.
 */
package work.waybill.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.PickupPagerAdapter;

public final class ActivityModule_ProvideFeedPagerAdapterFactory
        implements Factory<PickupPagerAdapter> {
    private final ActivityModule module;

    /**
     * Supplies the activity the adapter is built for; only get reads it.
     */
    private final Provider<AppCompatActivity> activityProvider;

    public ActivityModule_ProvideFeedPagerAdapterFactory(
            ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PickupPagerAdapter get() {
        // The activity is fetched before the module call because it is that call's argument.
        return Preconditions.checkNotNull(
                module.provideFeedPagerAdapter(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickupPagerAdapter> create(
            ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        return new ActivityModule_ProvideFeedPagerAdapterFactory(module, activityProvider);
    }

    /** Proxies {@link ActivityModule#provideFeedPagerAdapter(AppCompatActivity)}. */
    public static PickupPagerAdapter proxyProvideFeedPagerAdapter(
            ActivityModule instance, AppCompatActivity activity) {
        return instance.provideFeedPagerAdapter(activity);
    }
}
