/*
 * Supplies a String binding from ApplicationModule.providePreferenceName. get() asks the module on
 * every call and throws a NullPointerException if it returns null.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  /**
   * Returns the module's value as it is, null included.
   */
  public static String proxyProvidePreferenceName(ApplicationModule instance) {
    return instance.providePreferenceName();
  }
}
