/*
 * Builds ProductPresenter instances for the dependency graph. It holds three providers and asks
 * each for a value on every get call. The type parameter lets one factory serve a presenter for
 * any view type that extends ProductMvpView.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ProductPresenter_Factory<V extends ProductMvpView>
    implements Factory<ProductPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ProductPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ProductPresenter<V> get() {
    // Creates a new presenter on each call. Whether the three dependencies are shared between
    // presenters depends on the providers passed in.
    return new ProductPresenter<>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory, with V fixed by the
   * caller's target type.
   */
  public static <V extends ProductMvpView> Factory<ProductPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ProductPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
