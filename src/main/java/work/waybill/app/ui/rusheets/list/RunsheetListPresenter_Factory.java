/*
 * Dagger factory that builds a RunsheetListPresenter from providers of its three constructor
 * dependencies.
 */
package work.waybill.app.ui.rusheets.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class RunsheetListPresenter_Factory<V extends RunsheetListMvpView> implements Factory<RunsheetListPresenter<V>> {
  /**
   * Providers are kept, not values, so each dependency is fetched when get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RunsheetListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RunsheetListPresenter<V> get() {
    return new RunsheetListPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory with the caller's view
   * type.
   */
  public static <V extends RunsheetListMvpView> Factory<RunsheetListPresenter<V>> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RunsheetListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
