/*
 * Provides the GalleryFolderListAdapter by delegating each get to
 * ActivityModule.provideGalleryFolderAdapter, and throws NullPointerException if the module
 * returns null.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.gallery.GalleryFolderListAdapter;

public final class ActivityModule_ProvideGalleryFolderAdapterFactory
        implements Factory<GalleryFolderListAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideGalleryFolderAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public GalleryFolderListAdapter get() {
        // Each call reaches the module again; no adapter is held in this class.
        return Preconditions.checkNotNull(
                module.provideGalleryFolderAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GalleryFolderListAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideGalleryFolderAdapterFactory(module);
    }

    /** Proxies {@link ActivityModule#provideGalleryFolderAdapter()}. */
    public static GalleryFolderListAdapter proxyProvideGalleryFolderAdapter(ActivityModule instance) {
        // Same module call as get, minus the null check, for a caller holding the module directly.
        return instance.provideGalleryFolderAdapter();
    }
}
