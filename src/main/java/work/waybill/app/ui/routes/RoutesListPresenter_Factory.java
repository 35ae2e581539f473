/*
 * Builds RoutesListPresenter instances for injection. get() takes a data manager, a scheduler
 * provider and a composite disposable from its providers and passes them to the presenter's
 * constructor. create is a static shortcut for the constructor, and V only carries the presenter's
 * view type through.
 */
package work.waybill.app.ui.routes;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class RoutesListPresenter_Factory<V extends RoutesListMvpView> implements Factory<RoutesListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RoutesListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RoutesListPresenter<V> get() {
    // Each call builds a new presenter; whether one instance is shared is decided by whatever
    // wraps this factory.
    return new RoutesListPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends RoutesListMvpView> Factory<RoutesListPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RoutesListPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
