/*
 * Resolves the barcode scanner presenter: on each get the concrete BarcodeScannerPresenter comes
 * from the injected provider and is handed to ActivityModule.provideBarcodeScannerPresenter, whose
 * result is returned under the BarcodeScannerMvpPresenter type. The module and provider are fixed
 * at construction, either directly or through create.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerMvpView;
import work.waybill.app.ui.scanner.BarcodeScannerPresenter;

public final class ActivityModule_ProvideBarcodeScannerPresenterFactory
        implements Factory<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> {
    private final ActivityModule module;

    /**
     * Holds the source of the concrete presenter; it is consulted only inside get, never in the
     * constructor, so building the factory does not build a presenter.
     */
    private final Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider;

    public ActivityModule_ProvideBarcodeScannerPresenterFactory(
            ActivityModule module,
            Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BarcodeScannerMvpPresenter<BarcodeScannerMvpView> get() {
        // Provider first, module second; if the module hands back null the call throws
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideBarcodeScannerPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> create(
            ActivityModule module,
            Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> presenterProvider) {
        return new ActivityModule_ProvideBarcodeScannerPresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link ActivityModule#provideBarcodeScannerPresenter(BarcodeScannerPresenter)}. */
    public static BarcodeScannerMvpPresenter<BarcodeScannerMvpView>
    proxyProvideBarcodeScannerPresenter(
            ActivityModule instance, BarcodeScannerPresenter<BarcodeScannerMvpView> presenter) {
        // Takes an already built presenter and returns the module's answer unchecked.
        return instance.provideBarcodeScannerPresenter(presenter);
    }
}
