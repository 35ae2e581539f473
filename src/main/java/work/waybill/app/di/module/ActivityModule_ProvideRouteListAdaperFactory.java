/*
 * Lets the injection graph obtain a RouteListAdapter by calling
 * ActivityModule.provideRouteListAdaper, which has no dependencies.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.routes.RouteListAdapter;

public final class ActivityModule_ProvideRouteListAdaperFactory implements Factory<RouteListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideRouteListAdaperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RouteListAdapter get() {
    // Every call runs the module method anew; a null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideRouteListAdaper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteListAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideRouteListAdaperFactory(module);
  }

  /**
   * Returns the module method's result directly, with no null check.
   */
  public static RouteListAdapter proxyProvideRouteListAdaper(ActivityModule instance) {
    return instance.provideRouteListAdaper();
  }
}
