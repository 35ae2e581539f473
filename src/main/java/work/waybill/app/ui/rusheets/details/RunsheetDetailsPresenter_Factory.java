/*
 * Builds RunsheetDetailsPresenter instances for Dagger from three providers: a data manager, a
 * scheduler provider and a composite disposable. The providers are held from construction. Each
 * get() call asks each provider again and passes the results to a new presenter, so this class
 * caches nothing itself.
 */
package work.waybill.app.ui.rusheets.details;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class RunsheetDetailsPresenter_Factory<V extends RunsheetDetailsMvpView>
    implements Factory<RunsheetDetailsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RunsheetDetailsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RunsheetDetailsPresenter<V> get() {
    return new RunsheetDetailsPresenter<V>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends RunsheetDetailsMvpView> Factory<RunsheetDetailsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RunsheetDetailsPresenter_Factory<V>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
