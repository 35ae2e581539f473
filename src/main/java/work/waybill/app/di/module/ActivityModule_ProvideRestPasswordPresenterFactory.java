/*
 * Supplies the reset-password screen's presenter to the injection graph under the
 * ResetPasswordMvpPresenter interface type. get() takes a ResetPasswordPresenter from
 * presenterProvider, hands it to ActivityModule.provideRestPasswordPresenter, and returns that
 * method's result.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.resetpassword.ResetPasswordMvpPresenter;
import work.waybill.app.ui.resetpassword.ResetPasswordMvpView;
import work.waybill.app.ui.resetpassword.ResetPasswordPresenter;

public final class ActivityModule_ProvideRestPasswordPresenterFactory implements Factory<ResetPasswordMvpPresenter<ResetPasswordMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; it is asked for one each time get() runs, not at
   * construction.
   */
  private final Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideRestPasswordPresenterFactory(ActivityModule module,
      Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordMvpPresenter<ResetPasswordMvpView> get() {
    // The provider is resolved first, then the module method; a null return makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRestPasswordPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordMvpPresenter<ResetPasswordMvpView>> create(
      ActivityModule module,
      Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRestPasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Passes an already-built presenter straight to the module method, bypassing presenterProvider
   * and the null check in get().
   */
  public static ResetPasswordMvpPresenter<ResetPasswordMvpView> proxyProvideRestPasswordPresenter(
      ActivityModule instance, ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
    return instance.provideRestPasswordPresenter(presenter);
  }
}
