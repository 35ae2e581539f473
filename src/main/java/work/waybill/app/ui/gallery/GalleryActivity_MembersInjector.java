/*
 * Dagger members injector that fills the four @Inject fields of GalleryActivity from their
 * Providers. injectMembers asks each provider for a value once per call, in the order presenter,
 * layout manager, folder adapter, child adapter, and hands each to a static setter. The setters
 * write the activity's package-private fields directly, which only compiles because both classes
 * share this package and the fields are not private.
 */
package work.waybill.app.ui.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * Providers are stored unresolved; get() is called only inside injectMembers, so whether each
   * injection receives a new instance depends on how the binding is scoped.
   */
  private final Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<GalleryFolderListAdapter> mAdapterProvider;

  private final Provider<GalleryFolderChildAdapter> mChildAdapterProvider;

  public GalleryActivity_MembersInjector(
      Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<GalleryFolderListAdapter> mAdapterProvider,
      Provider<GalleryFolderChildAdapter> mChildAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mChildAdapterProvider = mChildAdapterProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryMvpPresenter<GalleryMvpview>> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<GalleryFolderListAdapter> mAdapterProvider,
      Provider<GalleryFolderChildAdapter> mChildAdapterProvider) {
    return new GalleryActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mChildAdapterProvider);
  }

  /**
   * Each field is assigned from a fresh get() call, so injecting the same activity twice replaces
   * all four references.
   */
  @Override
  public void injectMembers(GalleryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMChildAdapter(instance, mChildAdapterProvider.get());
  }

  public static void injectMPresenter(
      GalleryActivity instance, GalleryMvpPresenter<GalleryMvpview> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      GalleryActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      GalleryActivity instance, GalleryFolderListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMChildAdapter(
      GalleryActivity instance, GalleryFolderChildAdapter mChildAdapter) {
    instance.mChildAdapter = mChildAdapter;
  }
}
