/*
 * Dagger members injector that fills an activity's mPresenter field. injectMembers takes a
 * presenter from the provider on each call and hands it to injectMPresenter, which can also be
 * called directly with a presenter that already exists.
 */
package work.waybill.app.ui.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write, so mPresenter in ForgotPasswordActivity must be visible within this
   * package and cannot be private.
   */
  public static void injectMPresenter(ForgotPasswordActivity instance,
      ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
