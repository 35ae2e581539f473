/*
 * Builds CreatePickupPresenter instances from three providers. Each get() call draws a data
 * manager, scheduler provider and composite disposable from them and returns a new presenter, with
 * no caching in this class; create is a static shortcut to the constructor.
 */
package work.waybill.app.ui.pickup;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class CreatePickupPresenter_Factory<V extends CreatePickupMvpView> implements Factory<CreatePickupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CreatePickupPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CreatePickupPresenter<V> get() {
    // Arguments follow the presenter constructor's order: data manager, scheduler provider,
    // composite disposable.
    return new CreatePickupPresenter<>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends CreatePickupMvpView> Factory<CreatePickupPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CreatePickupPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
