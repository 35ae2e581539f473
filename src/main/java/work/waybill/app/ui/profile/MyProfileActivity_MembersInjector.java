/*
 * Supplies MyProfileActivity with its presenter through Dagger. injectMembers asks the provider
 * for a presenter on each call and assigns it through the static injectMPresenter, which writes
 * the field directly. The field therefore cannot be private.
 */
package work.waybill.app.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  private final Provider<MyProfileMvpPresenter<MyProfileMvpView>> mPresenterProvider;

  public MyProfileActivity_MembersInjector(
      Provider<MyProfileMvpPresenter<MyProfileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfileMvpPresenter<MyProfileMvpView>> mPresenterProvider) {
    return new MyProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyProfileActivity instance,
      MyProfileMvpPresenter<MyProfileMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
