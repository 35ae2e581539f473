/*
 * Fills the injected fields of RouteListActivity from three providers: the presenter, the linear
 * layout manager and the route adapter. create only wraps the constructor. injectMembers takes one
 * value from each provider and assigns it through the static inject methods, which write the
 * activity's package-visible fields directly.
 */
package work.waybill.app.ui.routes;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteListActivity_MembersInjector implements MembersInjector<RouteListActivity> {
  private final Provider<RoutesListMvpPresenter<RoutesListMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<RouteListAdapter> mAdapterProvider;

  public RouteListActivity_MembersInjector(
      Provider<RoutesListMvpPresenter<RoutesListMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RouteListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RouteListActivity> create(
      Provider<RoutesListMvpPresenter<RoutesListMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RouteListAdapter> mAdapterProvider) {
    return new RouteListActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RouteListActivity instance) {
    // Each call asks every provider for a value again; whether that value is a new object or a
    // shared one depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(RouteListActivity instance,
      RoutesListMvpPresenter<RoutesListMvpView> mPresenter) {
    // Because the field is written directly from this class, it cannot be private in
    // RouteListActivity.
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(RouteListActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(RouteListActivity instance, RouteListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
