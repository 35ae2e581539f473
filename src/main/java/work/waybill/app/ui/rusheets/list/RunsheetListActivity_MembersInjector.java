/*
 * Sets the presenter, layout manager and adapter fields of a RunsheetListActivity from three
 * providers held since construction. injectMembers takes one value from each provider per call, in
 * the order presenter, layout manager, adapter, and hands each to a static setter. The setters
 * write the fields directly, so those fields must not be private and must be reachable from this
 * package.
 */
package work.waybill.app.ui.rusheets.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsheetListActivity_MembersInjector
    implements MembersInjector<RunsheetListActivity> {
  private final Provider<RunsheetListMvpPresenter<RunsheetListMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<RunsheetListAdapter> mAdapterProvider;

  public RunsheetListActivity_MembersInjector(
      Provider<RunsheetListMvpPresenter<RunsheetListMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RunsheetListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RunsheetListActivity> create(
      Provider<RunsheetListMvpPresenter<RunsheetListMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RunsheetListAdapter> mAdapterProvider) {
    return new RunsheetListActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RunsheetListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      RunsheetListActivity instance, RunsheetListMvpPresenter<RunsheetListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      RunsheetListActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(RunsheetListActivity instance, RunsheetListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
