/*
 * Declares the pickup presenter's one extra operation: uploading the data held in a PickupUtils.
 */
package work.waybill.app.ui.pickup;

import work.waybill.app.ui.base.MvpPresenter;
import work.waybill.app.utils.PickupUtils;

public interface CreatePickupMvpPresenter<V extends CreatePickupMvpView> extends MvpPresenter<V> {
    void uploadData(PickupUtils pickupUtils);
}
