/*
 * Fills ProductFragment's mPresenter field from a presenter provider when the dependency graph
 * injects a fragment.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider;

  public ProductFragment_MembersInjector(
      Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider) {
    return new ProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // Asks the provider for a presenter on every injection, so each fragment gets whatever the
    // provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class is
   * in the same package.
   */
  public static void injectMPresenter(ProductFragment instance,
      ProductMvpPresenter<ProductMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
