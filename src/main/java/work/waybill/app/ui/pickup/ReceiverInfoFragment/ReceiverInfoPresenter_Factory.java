/*
 * Builds ReceiverInfoPresenter instances for the dependency graph. It holds providers for the data
 * manager, scheduler provider and disposable container, and asks each for a value on every get
 * call. The type parameter lets one factory serve any view type that extends ReceiverInfoMvpView.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ReceiverInfoPresenter_Factory<V extends ReceiverInfoMvpView>
    implements Factory<ReceiverInfoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ReceiverInfoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ReceiverInfoPresenter<V> get() {
    // Creates a new presenter on each call. Whether the dependencies are shared between presenters
    // depends on the providers passed in.
    return new ReceiverInfoPresenter<>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory, with V fixed by the
   * caller's target type.
   */
  public static <V extends ReceiverInfoMvpView> Factory<ReceiverInfoPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ReceiverInfoPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
