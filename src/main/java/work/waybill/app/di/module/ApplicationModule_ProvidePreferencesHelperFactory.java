/*
 * Supplies the PreferencesHelper binding. get() takes an AppPreferenceHelper from its provider,
 * hands it to ApplicationModule.providePreferencesHelper and returns the module's result. A null
 * result throws a NullPointerException rather than being injected.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.data.prefs.AppPreferenceHelper;
import work.waybill.app.data.prefs.PreferencesHelper;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Although its name reads appPreferencesHelper, this field provides the AppPreferenceHelper
   * type.
   */
  private final Provider<AppPreferenceHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferenceHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The AppPreferenceHelper is obtained before the module method runs, so a failure while
    // building it appears here rather than inside the module.
    return Preconditions.checkNotNull(module.providePreferencesHelper(appPreferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(ApplicationModule module, Provider<AppPreferenceHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /**
   * Lets a caller that already holds the helper reach the module directly, with no null check.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance, AppPreferenceHelper appPreferencesHelper) {
    return instance.providePreferencesHelper(appPreferencesHelper);
  }
}
