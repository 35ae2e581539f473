/*
 * Lets the injection graph obtain a StatusAdapter by calling ActivityModule.provideStatusAdapter,
 * which takes no arguments.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.update.StatusAdapter;

public final class ActivityModule_ProvideStatusAdapterFactory implements Factory<StatusAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideStatusAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StatusAdapter get() {
    // The module method runs on every call; a null result is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideStatusAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideStatusAdapterFactory(module);
  }

  /**
   * Direct call to the module method, without get()'s null check.
   */
  public static StatusAdapter proxyProvideStatusAdapter(ActivityModule instance) {
    return instance.provideStatusAdapter();
  }
}
