/*
 * Fills the two injectable fields of a WaybillApp, its DataManager and its CalligraphyConfig, from
 * the Providers given at construction. injectMembers calls the two static setters in a fixed
 * order, data manager first, and each setter writes straight into the field, so those fields must
 * stay reachable from this package.
 */
package work.waybill.app;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;

public final class WaybillApp_MembersInjector implements MembersInjector<WaybillApp> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public WaybillApp_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<WaybillApp> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    return new WaybillApp_MembersInjector(mDataManagerProvider, mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(WaybillApp instance) {
    // Each get() asks its provider for a value at injection time, so whether the app holds a
    // shared or a fresh object depends on that provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
  }

  public static void injectMDataManager(WaybillApp instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMCalligraphyConfig(
      WaybillApp instance, CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }
}
