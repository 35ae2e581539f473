/*
 * Implements ApplicationComponent by wiring a provider object for each binding. Builder.build
 * requires an ApplicationModule, and the constructor calls initialize. That method creates the
 * providers in dependency order: context and preference name first, then AppPreferenceHelper,
 * PreferencesHelper, AppApiHelper, APIHelper, AppDataManager and DataManager, plus the Calligraphy
 * config. A provider wrapped in DoubleCheck builds its object on the first get() and returns that
 * cached object afterwards, which gives each @Singleton binding one instance per component. The
 * inject methods and getDataManager all read from these providers, so WaybillApp, TrackerService
 * and dependent components receive the same DataManager.
 */
package work.waybill.app.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import work.waybill.app.WaybillApp;
import work.waybill.app.WaybillApp_MembersInjector;
import work.waybill.app.data.AppDataManager;
import work.waybill.app.data.AppDataManager_Factory;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.network.AppApiHelper;
import work.waybill.app.data.network.AppApiHelper_Factory;
import work.waybill.app.data.prefs.AppPreferenceHelper;
import work.waybill.app.data.prefs.AppPreferenceHelper_Factory;
import work.waybill.app.data.prefs.PreferencesHelper;
import work.waybill.app.di.module.ApplicationModule;
import work.waybill.app.di.module.ApplicationModule_ProvideApiHelperFactory;
import work.waybill.app.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import work.waybill.app.di.module.ApplicationModule_ProvideContextFactory;
import work.waybill.app.di.module.ApplicationModule_ProvideDataManagerFactory;
import work.waybill.app.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import work.waybill.app.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import work.waybill.app.service.TrackerService;
import work.waybill.app.service.TrackerService_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The context and preference-name providers are not wrapped in DoubleCheck, so each get() calls
   * the module method again.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private ApplicationModule applicationModule;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<APIHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line needs providers set by earlier lines; reordering would hand a null provider to a
   * factory, which fails once its get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // For example, the first get() on this provider reads the context and file name, builds one
    // AppPreferenceHelper and keeps it; later calls return that same object without calling the
    // factory.
    this.appPreferenceHelperProvider = DoubleCheck.provider(AppPreferenceHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(builder.applicationModule, appPreferenceHelperProvider));
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(providePreferencesHelperProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(builder.applicationModule, appApiHelperProvider));
    // AppDataManager receives the cached PreferencesHelper and APIHelper, so it shares one
    // preferences helper with AppApiHelper.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, providePreferencesHelperProvider, provideApiHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(builder.applicationModule, appDataManagerProvider));
    this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(builder.applicationModule));
    // Kept only for context(), which calls the module directly instead of going through a
    // provider.
    this.applicationModule = builder.applicationModule;
  }

  @Override
  public void inject(WaybillApp waybillApp) {
    injectWaybillApp(waybillApp);
  }

  @Override
  public void inject(TrackerService trackerService) {
    injectTrackerService(trackerService);
  }

  @Override
  public Context context() {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  private WaybillApp injectWaybillApp(WaybillApp instance) {
    WaybillApp_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    WaybillApp_MembersInjector.injectMCalligraphyConfig(instance, provideCalligraphyDefaultConfigProvider.get());
    return instance;
  }

  private TrackerService injectTrackerService(TrackerService instance) {
    // The service gets only the data manager, taken from the same cached provider that the
    // application uses.
    TrackerService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Fails at build time rather than when a provider first runs, since every factory in
      // initialize takes the module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects a null module at once with NullPointerException, and returns this so calls can be
      // chained.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
