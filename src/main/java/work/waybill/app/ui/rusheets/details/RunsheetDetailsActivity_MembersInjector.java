/*
 * Sets the presenter field on a RunsheetDetailsActivity from a Provider, for the Dagger
 * MembersInjector contract. create and the constructor only store the provider; a presenter is
 * obtained when injectMembers runs.
 */
package work.waybill.app.ui.rusheets.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsheetDetailsActivity_MembersInjector implements MembersInjector<RunsheetDetailsActivity> {
  private final Provider<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>> mPresenterProvider;

  public RunsheetDetailsActivity_MembersInjector(
      Provider<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RunsheetDetailsActivity> create(
      Provider<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>> mPresenterProvider) {
    return new RunsheetDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RunsheetDetailsActivity instance) {
    // Each injectMembers call asks the provider again; whether that returns a shared presenter or
    // a new one depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RunsheetDetailsActivity instance,
      RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
