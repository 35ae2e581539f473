/*
 * Supplies the route list screen's presenter to the injection graph as a RoutesListMvpPresenter.
 * get() obtains a RoutesListPresenter from presenterProvider, passes it through
 * ActivityModule.provideRouteListPresenter, and returns the outcome.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.routes.RoutesListMvpPresenter;
import work.waybill.app.ui.routes.RoutesListMvpView;
import work.waybill.app.ui.routes.RoutesListPresenter;

public final class ActivityModule_ProvideRouteListPresenterFactory implements Factory<RoutesListMvpPresenter<RoutesListMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call for the concrete presenter the module receives.
   */
  private final Provider<RoutesListPresenter<RoutesListMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteListPresenterFactory(ActivityModule module,
      Provider<RoutesListPresenter<RoutesListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RoutesListMvpPresenter<RoutesListMvpView> get() {
    // A null from the module method is turned into a NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(module.provideRouteListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutesListMvpPresenter<RoutesListMvpView>> create(ActivityModule module,
      Provider<RoutesListPresenter<RoutesListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteListPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method with a caller-supplied presenter, skipping the provider and the null
   * check.
   */
  public static RoutesListMvpPresenter<RoutesListMvpView> proxyProvideRouteListPresenter(
      ActivityModule instance, RoutesListPresenter<RoutesListMvpView> presenter) {
    return instance.provideRouteListPresenter(presenter);
  }
}
