/*
 * The view side of the sender step: it receives an error message plus the id of the field it
 * belongs to.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import work.waybill.app.ui.base.MvpView;

public interface SenderInforMvpView extends MvpView {
  void showError(String errorMessage, int viewId);
}
