/*
 * Sets SummaryFragment's mPresenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call and passes it to the static injectMPresenter.
 * That setter writes the field directly, so the field cannot be private.
 */
package work.waybill.app.ui.pickup.SummaryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<SummaryPresenter<SummaryMvpView>> mPresenterProvider;

  public SummaryFragment_MembersInjector(Provider<SummaryPresenter<SummaryMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<SummaryPresenter<SummaryMvpView>> mPresenterProvider) {
    return new SummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SummaryFragment instance, SummaryPresenter<SummaryMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
