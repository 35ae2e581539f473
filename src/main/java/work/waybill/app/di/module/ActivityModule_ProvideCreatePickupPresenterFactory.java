/*
 * Supplies the create pickup presenter binding. get obtains a CreatePickupPresenter from the
 * provider handed to the constructor, passes it to ActivityModule.provideCreatePickupPresenter and
 * returns that value typed as CreatePickupMvpPresenter. create is a static shortcut for the
 * constructor that returns the instance as a plain Factory.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.CreatePickupMvpPresenter;
import work.waybill.app.ui.pickup.CreatePickupMvpView;
import work.waybill.app.ui.pickup.CreatePickupPresenter;

public final class  ActivityModule_ProvideCreatePickupPresenterFactory
        implements Factory<CreatePickupMvpPresenter<CreatePickupMvpView>> {

    private final ActivityModule module;

    /**
     * Consulted lazily inside get, so a presenter is only built when the binding is actually
     * requested.
     */
    private final Provider<CreatePickupPresenter<CreatePickupMvpView>> presenterProvider;

    public ActivityModule_ProvideCreatePickupPresenterFactory(
            ActivityModule module,
            Provider<CreatePickupPresenter<CreatePickupMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreatePickupMvpPresenter<CreatePickupMvpView> get() {
        // Each call repeats both steps; a null answer from the module ends in
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCreatePickupPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreatePickupMvpPresenter<CreatePickupMvpView>> create(
            ActivityModule module,
            Provider<CreatePickupPresenter<CreatePickupMvpView>> presenterProvider) {
        return new ActivityModule_ProvideCreatePickupPresenterFactory(
                module, presenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideCreatePickupPresenter(CreatePickupPresenter)}.
     */
    public static CreatePickupMvpPresenter<CreatePickupMvpView> proxyProvideCreatePickupPresenter(
            ActivityModule instance, CreatePickupPresenter<CreatePickupMvpView> presenter) {
        // Lets a caller run the module method on a presenter it already has, skipping the provider
        // and the null check.
        return instance.provideCreatePickupPresenter(presenter);
    }
}
