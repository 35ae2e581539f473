/*
 * Presenter contract for the product page; it adds nothing beyond MvpPresenter.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import work.waybill.app.ui.base.MvpPresenter;

public interface ProductMvpPresenter<V extends ProductMvpView> extends MvpPresenter<V> {

}
