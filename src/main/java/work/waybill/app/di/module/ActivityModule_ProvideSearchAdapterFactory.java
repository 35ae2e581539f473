/*
 * Lets the injection graph obtain a SearchQueryAdapter by calling
 * ActivityModule.provideSearchAdapter, which needs no dependencies.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.search.SearchQueryAdapter;

public final class ActivityModule_ProvideSearchAdapterFactory implements Factory<SearchQueryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchQueryAdapter get() {
    // Each call runs the module method again; a null result throws NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(module.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchQueryAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSearchAdapterFactory(module);
  }

  /**
   * Returns the module method's result directly, with no null check.
   */
  public static SearchQueryAdapter proxyProvideSearchAdapter(ActivityModule instance) {
    return instance.provideSearchAdapter();
  }
}
