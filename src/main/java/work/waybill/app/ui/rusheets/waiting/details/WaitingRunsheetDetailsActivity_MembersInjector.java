/*
 * Supplies the activity's presenter field from a Provider: create wraps the provider, and
 * injectMembers takes one presenter from it and passes it to injectMPresenter, which writes the
 * field directly.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingRunsheetDetailsActivity_MembersInjector
        implements MembersInjector<WaitingRunsheetDetailsActivity> {
    private final Provider<WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView>>
            mPresenterProvider;

    public WaitingRunsheetDetailsActivity_MembersInjector(
            Provider<WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView>>
                    mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WaitingRunsheetDetailsActivity> create(
            Provider<WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView>>
                    mPresenterProvider) {
        return new WaitingRunsheetDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WaitingRunsheetDetailsActivity instance) {
        // Each call asks the provider again; whether that returns the same instance is up to the
        // provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            WaitingRunsheetDetailsActivity instance,
            WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView> mPresenter) {
        // A direct assignment like this works only because mPresenter in the activity is not
        // private.
        instance.mPresenter = mPresenter;
    }
}
