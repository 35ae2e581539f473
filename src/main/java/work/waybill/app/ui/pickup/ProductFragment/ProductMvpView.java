/*
 * View contract for the product page; it adds nothing beyond MvpView.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import work.waybill.app.ui.base.MvpView;

public interface ProductMvpView extends MvpView {
}
