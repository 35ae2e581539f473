/*
 * Builds WaitingRunsheetPresenter instances from providers of the data manager, scheduler provider
 * and CompositeDisposable. Each get constructs a new presenter, pulling one value from each
 * provider at that moment; whether those values are shared depends on the providers. create is the
 * static form of the constructor and only stores the providers.
 */
package work.waybill.app.ui.rusheets.waiting.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class WaitingRunsheetPresenter_Factory<V extends WaitingRunsheetMvpView> implements Factory<WaitingRunsheetPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public WaitingRunsheetPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public WaitingRunsheetPresenter<V> get() {
    // The diamond infers V from the factory's own type parameter, so the presenter matches the
    // view type the caller asked for.
    return new WaitingRunsheetPresenter<>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends WaitingRunsheetMvpView> Factory<WaitingRunsheetPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new WaitingRunsheetPresenter_Factory<>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
