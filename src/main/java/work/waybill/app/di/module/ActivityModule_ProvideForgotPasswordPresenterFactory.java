/*
 * Resolves the forgot password presenter binding. On every get the concrete
 * ForgotPasswordPresenter is pulled from the injected provider and passed to
 * ActivityModule.provideForgotPasswordPresenter, and the module's return value comes back typed as
 * ForgotPasswordMvpPresenter. Both dependencies are set once in the constructor, which create
 * calls.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.app.ui.forgotpassword.ForgotPasswordPresenter;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory
        implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {

    private final ActivityModule module;

    /**
     * Not read until get runs, so constructing the factory creates no presenter.
     */
    private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>>
            presenterProvider;

    public ActivityModule_ProvideForgotPasswordPresenterFactory(
            ActivityModule module,
            Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
        // Throws NullPointerException with the fixed message when the module returns null, so a
        // null never leaves get.
        return Preconditions.checkNotNull(
                module.provideForgotPasswordPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> create(
            ActivityModule module,
            Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        return new ActivityModule_ProvideForgotPasswordPresenterFactory(
                module, presenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideForgotPasswordPresenter(ForgotPasswordPresenter)}.
     */
    public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView>
    proxyProvideForgotPasswordPresenter(
            ActivityModule instance,
            ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        // Static route to the same module method for a caller that already has a presenter; its
        // result is not checked for null.
        return instance.provideForgotPasswordPresenter(presenter);
    }
}
