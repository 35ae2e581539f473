/*
 * Declares the sender-step presenter: one check of the eight raw form strings that returns whether
 * all of them pass, tied to a view that can show errors on single fields.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import work.waybill.app.ui.base.MvpPresenter;

public interface SenderInfoMvpPresenter<V extends SenderInforMvpView> extends MvpPresenter<V> {
  boolean validateSenderInfo(String name, String phoneNo, String emailId,
                             String address, String country, String state, String city,
                             String pincode);
}
