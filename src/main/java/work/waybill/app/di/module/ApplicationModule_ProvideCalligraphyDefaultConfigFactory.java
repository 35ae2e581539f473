/*
 * Supplies the CalligraphyConfig binding. Each get() asks
 * ApplicationModule.provideCalligraphyDefaultConfig for a value again, and a null result is turned
 * into a NullPointerException because the binding is not marked nullable.
 */
package work.waybill.app.di.module;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return Preconditions.checkNotNull(module.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalligraphyConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /**
   * Makes the same module call as get(), but returns null unchanged.
   */
  public static CalligraphyConfig proxyProvideCalligraphyDefaultConfig(ApplicationModule instance) {
    return instance.provideCalligraphyDefaultConfig();
  }
}
