/*
 * Fills SearchActivity's three injected fields (the presenter, the layout manager and the adapter)
 * from the providers given to create or the constructor. injectMembers calls get on each provider
 * once per injection and writes the result straight into the field through a static setter. The
 * order is presenter, then layout manager, then adapter. The static setters can also be called
 * alone to set a single field.
 */
package work.waybill.app.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SearchQueryAdapter> mAdapterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SearchQueryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SearchQueryAdapter> mAdapterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Whether each get returns a new object or a shared one depends on how the providers are
    // bound; this class caches nothing.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(SearchActivity instance,
      SearchMvpPresenter<SearchMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(SearchActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SearchActivity instance, SearchQueryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
