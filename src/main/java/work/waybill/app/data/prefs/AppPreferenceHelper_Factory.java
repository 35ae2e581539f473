/*
 * Builds AppPreferenceHelper instances for Dagger from two providers, one for a Context and one
 * for the preference file name.
 */
package work.waybill.app.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public AppPreferenceHelper_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * Asks both providers afresh on every call and constructs a new helper each time; this class
   * caches nothing.
   */
  @Override
  public AppPreferenceHelper get() {
    return new AppPreferenceHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  public static Factory<AppPreferenceHelper> create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new AppPreferenceHelper_Factory(contextProvider, prefFileNameProvider);
  }
}
