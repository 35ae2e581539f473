/*
 * Fills the fragment's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and assigns it directly, which relies on the field not being private and
 * sharing this package.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenderInfoFragment_MembersInjector implements MembersInjector<SenderInfoFragment> {
  private final Provider<SenderInfoPresenter<SenderInforMvpView>> mPresenterProvider;

  public SenderInfoFragment_MembersInjector(
      Provider<SenderInfoPresenter<SenderInforMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SenderInfoFragment> create(
      Provider<SenderInfoPresenter<SenderInforMvpView>> mPresenterProvider) {
    return new SenderInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SenderInfoFragment instance) {
    // The value comes from the provider at injection time, not when this injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SenderInfoFragment instance,
      SenderInfoPresenter<SenderInforMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
