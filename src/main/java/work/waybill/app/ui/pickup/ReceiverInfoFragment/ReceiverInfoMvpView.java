/*
 * View contract for the receiver page; it adds a way to mark one form field with an error.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import androidx.annotation.NonNull;

import work.waybill.app.ui.base.MvpView;

public interface ReceiverInfoMvpView extends MvpView {
    /**
     * The id is a field resource id; the view decides which input shows the message.
     */
    public void showError(@NonNull String msg, int id);
}
