/*
 * Turns the concrete SearchPresenter from its provider into the SearchMvpPresenter binding by
 * passing it through ActivityModule.provideSearchPresenter. The presenter is requested from the
 * provider on every get(), and this class keeps no instance between calls, so any reuse comes from
 * the provider given to create or the constructor.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.search.SearchMvpPresenter;
import work.waybill.app.ui.search.SearchMvpView;
import work.waybill.app.ui.search.SearchPresenter;

public final class ActivityModule_ProvideSearchPresenterFactory implements Factory<SearchMvpPresenter<SearchMvpView>> {
  private final ActivityModule module;

  private final Provider<SearchPresenter<SearchMvpView>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(ActivityModule module, Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMvpPresenter<SearchMvpView> get() {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the screen.
    return Preconditions.checkNotNull(module.provideSearchPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMvpPresenter<SearchMvpView>> create(ActivityModule module, Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  public static SearchMvpPresenter<SearchMvpView> proxyProvideSearchPresenter(ActivityModule instance, SearchPresenter<SearchMvpView> presenter) {
    return instance.provideSearchPresenter(presenter);
  }
}
