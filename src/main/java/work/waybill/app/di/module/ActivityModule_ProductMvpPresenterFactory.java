/*
 * Produces the product presenter binding in two steps: get first asks the injected provider for a
 * ProductPresenter, then passes it to ActivityModule.productMvpPresenter and returns that result
 * as a ProductMvpPresenter. A null from the module stops with NullPointerException carrying a
 * fixed message. The static proxy makes the same module call with a presenter the caller already
 * holds, and does not check for null.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.ProductFragment.ProductMvpPresenter;
import work.waybill.app.ui.pickup.ProductFragment.ProductMvpView;
import work.waybill.app.ui.pickup.ProductFragment.ProductPresenter;

public final class ActivityModule_ProductMvpPresenterFactory implements Factory<ProductMvpPresenter<ProductMvpView>> {
    private final ActivityModule module;
    /**
     * Queried once per get call, before the module method runs, so this factory keeps no presenter
     * of its own.
     */
    private final Provider<ProductPresenter<ProductMvpView>>presenterProvider;

    public ActivityModule_ProductMvpPresenterFactory(ActivityModule module, Provider<ProductPresenter<ProductMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProductMvpPresenter<ProductMvpView> get() {
        return Preconditions.checkNotNull(module.productMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<ProductMvpPresenter<ProductMvpView>> create(ActivityModule module, Provider<ProductPresenter<ProductMvpView>> presenterProvider) {

        return new ActivityModule_ProductMvpPresenterFactory(module, presenterProvider);
    }


    public static ProductMvpPresenter<ProductMvpView> proxyProductMvpPresenter(ActivityModule instance, ProductPresenter<ProductMvpView> presenter) {
        return instance.productMvpPresenter(presenter);
    }
}
