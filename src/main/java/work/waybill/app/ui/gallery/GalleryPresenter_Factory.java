/*
 * Builds GalleryPresenter instances for Dagger: each get call asks the three held providers for a
 * value and passes them to the presenter's constructor, so every call yields a new presenter.
 */
package work.waybill.app.ui.gallery;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class GalleryPresenter_Factory<V extends GalleryMvpview> implements Factory<GalleryPresenter<V>> {
  /**
   * Providers, not values, are kept, so nothing is resolved until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public GalleryPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public GalleryPresenter<V> get() {
    // Argument order matches the constructor: data manager, scheduler provider, composite
    // disposable.
    return new GalleryPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static helper that just wraps the providers; V is fixed by the caller.
   */
  public static <V extends GalleryMvpview> Factory<GalleryPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new GalleryPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
