/*
 * Wires the profile presenter: each get takes a MyProfilePresenter from the provider given to the
 * constructor, hands it to ActivityModule.provideMyProfilePresenter and returns the module's
 * result as a MyProfileMvpPresenter. create builds the factory from the same two dependencies.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.profile.MyProfileMvpPresenter;
import work.waybill.app.ui.profile.MyProfileMvpView;
import work.waybill.app.ui.profile.MyProfilePresenter;

public final class ActivityModule_ProvideMyProfilePresenterFactory
        implements Factory<MyProfileMvpPresenter<MyProfileMvpView>> {

    private final ActivityModule module;

    /**
     * Read only inside get, so no presenter exists until the binding is requested.
     */
    private final Provider<MyProfilePresenter<MyProfileMvpView>> presenterProvider;

    public ActivityModule_ProvideMyProfilePresenterFactory(
            ActivityModule module,
            Provider<MyProfilePresenter<MyProfileMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MyProfileMvpPresenter<MyProfileMvpView> get() {
        // A null returned by the module throws NullPointerException here with the fixed message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideMyProfilePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyProfileMvpPresenter<MyProfileMvpView>> create(
            ActivityModule module,
            Provider<MyProfilePresenter<MyProfileMvpView>> presenterProvider) {
        return new ActivityModule_ProvideMyProfilePresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideMyProfilePresenter(MyProfilePresenter)}.
     */
    public static MyProfileMvpPresenter<MyProfileMvpView> proxyProvideMyProfilePresenter(
            ActivityModule instance,
            MyProfilePresenter<MyProfileMvpView> presenter) {
        // For a caller that already holds a presenter; no provider call and no null check.
        return instance.provideMyProfilePresenter(presenter);
    }
}
