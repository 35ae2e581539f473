/*
 * Provides the NotificationListAdapter by calling ActivityModule.provideNotificationListAdapter
 * each time get runs and throwing NullPointerException if that call returns null.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.notification.NotificationListAdapter;

public final class ActivityModule_ProvideNotificationListAdapterFactory
        implements Factory<NotificationListAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideNotificationListAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public NotificationListAdapter get() {
        // The factory holds no adapter, so how many instances exist is up to the module and
        // whatever wraps this factory.
        return Preconditions.checkNotNull(
                module.provideNotificationListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationListAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideNotificationListAdapterFactory(module);
    }

    /** Proxies {@link ActivityModule#provideNotificationListAdapter()}. */
    public static NotificationListAdapter proxyProvideNotificationListAdapter(ActivityModule instance) {
        // Returns the module's adapter as given, without the check in get.
        return instance.provideNotificationListAdapter();
    }
}
