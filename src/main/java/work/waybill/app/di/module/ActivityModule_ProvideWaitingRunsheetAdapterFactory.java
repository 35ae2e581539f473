/*
 * Lets the injection graph obtain a WaitingRunsheetAdapter by calling
 * ActivityModule.provideWaitingRunsheetAdapter, which has no dependencies.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetAdapter;

public final class ActivityModule_ProvideWaitingRunsheetAdapterFactory implements Factory<WaitingRunsheetAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideWaitingRunsheetAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WaitingRunsheetAdapter get() {
    // Invokes the module method each time get() is called; if it returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWaitingRunsheetAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingRunsheetAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideWaitingRunsheetAdapterFactory(module);
  }

  /**
   * Calls the module method and returns its result as is, skipping the null check done in get().
   */
  public static WaitingRunsheetAdapter proxyProvideWaitingRunsheetAdapter(ActivityModule instance) {
    return instance.provideWaitingRunsheetAdapter();
  }
}
