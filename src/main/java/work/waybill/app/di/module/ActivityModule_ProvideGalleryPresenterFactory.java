/*
 * Builds the gallery presenter binding: get asks the provider for a GalleryPresenter, passes it to
 * ActivityModule.provideGalleryPresenter, and returns the result as a GalleryMvpPresenter over
 * GalleryMvpview. A null from the module becomes NullPointerException with a fixed message.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.gallery.GalleryMvpPresenter;
import work.waybill.app.ui.gallery.GalleryMvpview;
import work.waybill.app.ui.gallery.GalleryPresenter;

public final class ActivityModule_ProvideGalleryPresenterFactory
        implements Factory<GalleryMvpPresenter<GalleryMvpview>> {
    private final ActivityModule module;

    /**
     * Source of the concrete presenter, read once per get call and never in the constructor.
     */
    private final Provider<GalleryPresenter<GalleryMvpview>> presenterProvider;

    public ActivityModule_ProvideGalleryPresenterFactory(
            ActivityModule module, Provider<GalleryPresenter<GalleryMvpview>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GalleryMvpPresenter<GalleryMvpview> get() {
        // The provider is read first because its value is the module method's argument.
        return Preconditions.checkNotNull(
                module.provideGalleryPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GalleryMvpPresenter<GalleryMvpview>> create(
            ActivityModule module, Provider<GalleryPresenter<GalleryMvpview>> presenterProvider) {
        return new ActivityModule_ProvideGalleryPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideGalleryPresenter(GalleryPresenter)}.
     */
    public static GalleryMvpPresenter<GalleryMvpview> proxyProvideGalleryPresenter(
            ActivityModule instance, GalleryPresenter<GalleryMvpview> presenter) {
        // The proxy takes a ready presenter and returns the module's answer unchecked.
        return instance.provideGalleryPresenter(presenter);
    }
}
