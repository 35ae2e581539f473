/*
 * Builds sender-step presenters from three providers. Each get() takes one value from each
 * provider and constructs a new presenter with them. The type parameter only carries the view type
 * through, and the constructor does not use it.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class SenderInfoPresenter_Factory<V extends SenderInforMvpView> implements Factory<SenderInfoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SenderInfoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SenderInfoPresenter<V> get() {
    // A new presenter is built on every call; whether its dependencies are shared depends on the
    // providers passed in.
    return new SenderInfoPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * A static helper that just wraps the three providers in a factory, typed to the caller's view
   * type.
   */
  public static <V extends SenderInforMvpView> Factory<SenderInfoPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SenderInfoPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
