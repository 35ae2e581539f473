/*
 * Dagger factory that creates AppApiHelper, taking its PreferencesHelper from a provider.
 */
package work.waybill.app.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import work.waybill.app.data.prefs.PreferencesHelper;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppApiHelper_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppApiHelper get() {
    // Each get() builds a new AppApiHelper with a PreferencesHelper fetched from the provider at
    // that moment; this factory caches nothing itself.
    return new AppApiHelper(preferencesHelperProvider.get());
  }

  public static Factory<AppApiHelper> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppApiHelper_Factory(preferencesHelperProvider);
  }
}
