/*
 * Fills ReceiverInfoFragment's mPresenter field from a provider of concrete ReceiverInfoPresenter
 * instances when the dependency graph injects the fragment.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverInfoFragment_MembersInjector implements MembersInjector<ReceiverInfoFragment> {
  private final Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> mPresenterProvider;

  public ReceiverInfoFragment_MembersInjector(
      Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiverInfoFragment> create(
      Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> mPresenterProvider) {
    return new ReceiverInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiverInfoFragment instance) {
    // Asks the provider for a presenter on every injection, so each fragment gets whatever the
    // provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class is
   * in the same package.
   */
  public static void injectMPresenter(ReceiverInfoFragment instance,
      ReceiverInfoPresenter<ReceiverInfoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
