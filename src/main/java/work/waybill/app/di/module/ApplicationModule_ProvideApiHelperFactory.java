/*
 * Supplies the APIHelper binding to a Dagger graph. Each get() takes an AppApiHelper from its
 * provider and passes it to ApplicationModule.provideApiHelper. A null result from the module
 * becomes a NullPointerException carrying the message shown.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.network.AppApiHelper;

public final class ApplicationModule_ProvideApiHelperFactory implements Factory<APIHelper> {
  private final ApplicationModule module;

  /**
   * This provider is asked once per get(), so whether callers share one AppApiHelper depends on
   * how the provider is scoped.
   */
  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public APIHelper get() {
    return Preconditions.checkNotNull(module.provideApiHelper(appApiHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APIHelper> create(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  /**
   * Calls the module with an AppApiHelper the caller already holds, with no provider and no null
   * check.
   */
  public static APIHelper proxyProvideApiHelper(ApplicationModule instance, AppApiHelper appApiHelper) {
    return instance.provideApiHelper(appApiHelper);
  }
}
