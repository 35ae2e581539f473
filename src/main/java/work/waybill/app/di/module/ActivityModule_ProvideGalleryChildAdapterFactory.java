/*
 * Provides the GalleryFolderChildAdapter by calling ActivityModule.provideGalleryChildAdapter on
 * each get and rejecting a null result with NullPointerException.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.gallery.GalleryFolderChildAdapter;

public final class ActivityModule_ProvideGalleryChildAdapterFactory
        implements Factory<GalleryFolderChildAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideGalleryChildAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public GalleryFolderChildAdapter get() {
        // The module method takes no arguments, so this factory needs no provider and keeps only
        // the module.
        return Preconditions.checkNotNull(
                module.provideGalleryChildAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GalleryFolderChildAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideGalleryChildAdapterFactory(module);
    }

    /** Proxies {@link ActivityModule#provideGalleryChildAdapter()}. */
    public static GalleryFolderChildAdapter proxyProvideGalleryChildAdapter(ActivityModule instance) {
        // Returns the module's adapter without the null check that get applies.
        return instance.provideGalleryChildAdapter();
    }
}
