/*
 * Fills DashboardActivity's injected presenter field. injectMembers takes a presenter from the
 * provider and writes it straight into the activity's package-visible mPresenter field. That
 * direct write is why the field cannot be private.
 */
package work.waybill.app.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(Provider<DashboardPresenter<DashboardMvpView>> mPresenterProvider) {
    return new DashboardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so that a caller already holding a presenter can set the field without a provider.
   */
  public static void injectMPresenter(DashboardActivity instance, DashboardPresenter<DashboardMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
