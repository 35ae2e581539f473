/*
 * Supplies the splash screen's presenter as SplashMvpPresenter<SplashMvpView>. get() pulls a
 * SplashPresenter from the held provider, lets ActivityModule.provideSplashPresenter return it
 * under the interface type, and null-checks the result. No instance is kept here, so sharing
 * across calls depends entirely on the provider.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.splash.SplashMvpPresenter;
import work.waybill.app.ui.splash.SplashMvpView;
import work.waybill.app.ui.splash.SplashPresenter;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(module.provideSplashPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses both the provider and the null check: it takes a ready presenter and returns whatever
   * the module method returns.
   */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return instance.provideSplashPresenter(presenter);
  }
}
