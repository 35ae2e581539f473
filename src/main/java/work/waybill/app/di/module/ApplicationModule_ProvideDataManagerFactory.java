/*
 * Supplies the DataManager binding, so classes that ask for the DataManager interface receive
 * whatever the module returns for an AppDataManager. Each get() repeats both the provider call and
 * the module call, and a null result throws a NullPointerException.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.data.AppDataManager;
import work.waybill.app.data.DataManager;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The provider runs before the module method, so any failure while building the AppDataManager
    // surfaces at this call.
    return Preconditions.checkNotNull(module.provideDataManager(appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * For callers that already hold an AppDataManager; skips the provider and the null check.
   */
  public static DataManager proxyProvideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    return instance.provideDataManager(appDataManager);
  }
}
