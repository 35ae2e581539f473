/*
 * Supplies SplashActivity's presenter. injectMembers takes a value from the provider and stores it
 * in the activity's package-private mPresenter field, and it must run before the activity uses
 * mPresenter.
 */
package work.waybill.app.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {  
      return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    // Calls get() once per injection; whether that yields a new or a shared instance depends on
    // the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance, SplashMvpPresenter<SplashMvpView> mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
