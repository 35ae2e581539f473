/*
 * Supplies PickupUtils to the injection graph by asking the ActivityModule for one on each get
 * call and rejecting a null result with NullPointerException. The static proxy calls the same
 * module method directly and skips the null check.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.utils.PickupUtils;

public final class ActivityModule_PickupUtilsFactory implements Factory<PickupUtils> {
    private final ActivityModule module;

    public ActivityModule_PickupUtilsFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public PickupUtils get() {
        // The result is not stored in this class, so two get calls mean two calls to
        // module.pickupUtils.
        return Preconditions.checkNotNull(
                module.pickupUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickupUtils> create(ActivityModule module) {
        return new ActivityModule_PickupUtilsFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#pickupUtils()}.
     */
    public static PickupUtils proxyPickupUtils(ActivityModule instance) {
        return instance.pickupUtils();
    }
}
