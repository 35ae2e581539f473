/*
 * Resolves the login presenter binding. get() asks the presenter provider for a LoginPresenter,
 * hands it to ActivityModule.provideLoginPresenter, which returns it typed as LoginMvpPresenter,
 * and throws NullPointerException if that is null. Whether repeated calls share one presenter
 * depends on the provider passed in, since this class caches nothing.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.login.LoginMvpPresenter;
import work.waybill.app.ui.login.LoginMvpView;
import work.waybill.app.ui.login.LoginPresenter;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(module.provideLoginPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module with an already built presenter and applies no null check.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
