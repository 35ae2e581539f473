/*
 * Sets the activity's mPresenter field to a presenter taken from a provider, reading the provider
 * once per injectMembers call.
 */
package work.waybill.app.ui.resetpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
        implements MembersInjector<ResetPasswordActivity> {
    private final Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider;

    public ResetPasswordActivity_MembersInjector(
            Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ResetPasswordActivity> create(
            Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider) {
        return new ResetPasswordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        // Each injection calls get() again, so every activity instance receives whatever the
        // provider returns at that moment.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            ResetPasswordActivity instance,
            ResetPasswordMvpPresenter<ResetPasswordMvpView> mPresenter) {
        // This is a direct field write from the same package, which requires mPresenter to be at
        // least package-visible.
        instance.mPresenter = mPresenter;
    }
}
