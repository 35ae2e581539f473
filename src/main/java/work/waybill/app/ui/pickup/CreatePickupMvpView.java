/*
 * Adds to the base view the single callback that opens a runsheet's details by id.
 */
package work.waybill.app.ui.pickup;

import work.waybill.app.ui.base.MvpView;

public interface CreatePickupMvpView extends MvpView {
    void startRunsheetDetails(int id);
}
