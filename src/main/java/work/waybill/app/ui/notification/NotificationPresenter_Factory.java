/*
 * Dagger factory that builds a NotificationPresenter by pulling one value from each of its three
 * providers, so each get call constructs a new presenter.
 */
package work.waybill.app.ui.notification;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class NotificationPresenter_Factory<V extends NotificationMvpView> implements Factory<NotificationPresenter<V>> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public NotificationPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    // Argument order matches the presenter constructor: data manager, scheduler provider,
    // composite disposable.
    return new NotificationPresenter<>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static entry point; the caller's type parameter V only fixes the presenter's view type.
   */
  public static <V extends NotificationMvpView> Factory<NotificationPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new NotificationPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
