/*
 * Builds AppDataManager objects for the injection graph. The constructor stores three Providers,
 * and each get() pulls a Context, a PreferencesHelper and an APIHelper from them, then calls the
 * AppDataManager constructor in that order. The static create method is how the providers are
 * wired in.
 */
package work.waybill.app.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.prefs.PreferencesHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<APIHelper> apiHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<APIHelper> apiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // This factory builds a new object on every get(), so any single-instance behaviour must come
    // from the code that holds the factory.
    return new AppDataManager(
        mContextProvider.get(), mPreferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<AppDataManager> create(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<APIHelper> apiHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, apiHelperProvider);
  }
}
