/*
 * Builds BarcodeScannerPresenter instances for injection from three providers: data manager,
 * scheduler provider and composite disposable. get() asks each provider for a value and passes
 * them to the presenter's constructor in that order, so every call yields a new presenter. The
 * static create method wraps the providers in a factory; the type parameter V only carries the
 * view type through and has no effect on construction.
 */
package work.waybill.app.ui.scanner;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class BarcodeScannerPresenter_Factory<V extends BarcodeScannerMvpView> implements Factory<BarcodeScannerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BarcodeScannerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BarcodeScannerPresenter<V> get() {
    return new BarcodeScannerPresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends BarcodeScannerMvpView> Factory<BarcodeScannerPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BarcodeScannerPresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
