/*
 * Presenter contract for the receiver page: on top of attach and detach, it offers one check of
 * all eight receiver fields.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import androidx.annotation.NonNull;

import work.waybill.app.ui.base.MvpPresenter;

public interface ReceiverInfoMvpPresenter<V extends ReceiverInfoMvpView> extends MvpPresenter<V> {
    /**
     * Returns true only when every field passes. On a failure the implementation reports the
     * message and field id to the view before returning false.
     */
    public boolean validateReceiverInfo(@NonNull String name,
                                     @NonNull String phone,
                                     @NonNull String email,
                                     @NonNull String streetAddress,
                                     @NonNull String country,
                                     @NonNull String state,
                                     @NonNull String city,
                                     @NonNull String pincode);

}
