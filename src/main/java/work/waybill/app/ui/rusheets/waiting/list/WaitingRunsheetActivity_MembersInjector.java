/*
 * Fills the presenter, layout manager and adapter fields of WaitingRunsheetActivity from three
 * providers. injectMembers takes one value from each provider and hands it to a static setter that
 * assigns the field directly. This direct assignment works only because those activity fields are
 * not private.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingRunsheetActivity_MembersInjector implements MembersInjector<WaitingRunsheetActivity> {
  private final Provider<WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<WaitingRunsheetAdapter> mAdapterProvider;

  public WaitingRunsheetActivity_MembersInjector(
      Provider<WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<WaitingRunsheetAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<WaitingRunsheetActivity> create(
      Provider<WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<WaitingRunsheetAdapter> mAdapterProvider) {
    return new WaitingRunsheetActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(WaitingRunsheetActivity instance) {
    // Each get is called once per injection, in the order presenter, layout manager, adapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a value can be set on an activity without going through the providers.
   */
  public static void injectMPresenter(WaitingRunsheetActivity instance,
      WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(WaitingRunsheetActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(WaitingRunsheetActivity instance,
      WaitingRunsheetAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
