/*
 * Lets the injection graph obtain a RunsheetListAdapter by calling
 * ActivityModule.provideRunsheetListAdapter, which takes no arguments.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.list.RunsheetListAdapter;

public final class ActivityModule_ProvideRunsheetListAdapterFactory implements Factory<RunsheetListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideRunsheetListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RunsheetListAdapter get() {
    // Calls the module method on each request; a null result raises NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(module.provideRunsheetListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RunsheetListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideRunsheetListAdapterFactory(module);
  }

  /**
   * Direct call to the module method whose result is returned without the null check get()
   * applies.
   */
  public static RunsheetListAdapter proxyProvideRunsheetListAdapter(ActivityModule instance) {
    return instance.provideRunsheetListAdapter();
  }
}
