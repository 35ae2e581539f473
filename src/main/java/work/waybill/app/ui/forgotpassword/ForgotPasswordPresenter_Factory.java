/*
 * Dagger factory for ForgotPasswordPresenter, with the same structure as the dashboard one. get()
 * takes one value from each provider in the constructor's order and returns a new presenter. The
 * static create method only wraps the providers.
 */
package work.waybill.app.ui.forgotpassword;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView> implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // Each call builds a separate presenter. Any sharing of the DataManager or CompositeDisposable
    // comes from the providers, not from this factory.
    return new ForgotPasswordPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * V is fixed by the caller here and flows through to the presenter's view type.
   */
  public static <V extends ForgotPasswordMvpView> Factory<ForgotPasswordPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
