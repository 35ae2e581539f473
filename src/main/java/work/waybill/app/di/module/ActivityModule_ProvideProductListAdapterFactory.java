/*
 * Lets the injection graph obtain a ProductListAdapter by calling
 * ActivityModule.provideProductListAdapter, which takes no arguments.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.update.ProductListAdapter;

public final class ActivityModule_ProvideProductListAdapterFactory implements Factory<ProductListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideProductListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductListAdapter get() {
    // Runs the module method on every call; a null result raises NullPointerException with this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideProductListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideProductListAdapterFactory(module);
  }

  /**
   * Invokes the module method directly and returns its result unchecked, unlike get().
   */
  public static ProductListAdapter proxyProvideProductListAdapter(ActivityModule instance) {
    return instance.provideProductListAdapter();
  }
}
