/*
 * Validates the receiver form for ReceiverInfoFragment. Fields are checked in a fixed order. The
 * first failure is reported through the attached view's showError with a message and the failing
 * field's id, after which false is returned. No data is stored here; the fragment does that after
 * true is returned.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ReceiverInfoPresenter<V extends ReceiverInfoMvpView> extends BasePresenter<V>
        implements ReceiverInfoMvpPresenter<V>{

    /**
     * Marked for injection so the dependency graph can build it from a data manager, scheduler
     * provider and disposable container.
     */
    @Inject
    public ReceiverInfoPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Order is name, phone, email, street address, country, state, city, pincode, and only the
     * first problem is shown. For example, an empty name and an empty city produce just the name
     * error. Except for phone and email, a field passes with any non-empty text, even a single
     * space.
     */
    @Override
    public boolean validateReceiverInfo(@NonNull String name,
                                     @NonNull String phone,
                                     @NonNull String email,
                                     @NonNull String streetAddress,
                                     @NonNull String country,
                                     @NonNull String state,
                                     @NonNull String city,
                                     @NonNull String pincode) {

        // Each failing branch calls getMvpView(), so validation is meant to run while the fragment
        // is attached.
        if (name == null || name.isEmpty()) {
            getMvpView().showError("Please enter name", R.id.name);
            return false;
        }else if (phone == null || phone.isEmpty()) {
            getMvpView().showError("Please enter phoneno", R.id.phone);
            return false;
        } else if (phone.length() < 10) {
            getMvpView().showError("Please enter valid phone no", R.id.phone);
            return false;
        } else if ((email == null) || (email.isEmpty())) {
            getMvpView().showError("Please enter emailid", R.id.email);
            return false;
        } else if (!CommonUtils.isEmailValid(email)) {
            getMvpView().showError("Please enter valid emailid", R.id.email);
            return false;
        }else if (streetAddress == null || streetAddress.isEmpty()) {
            getMvpView().showError("Please enter address", R.id.streeaddress);
            return false;
        } else if (country == null || country.isEmpty()) {
            getMvpView().showError("Please enter country", R.id.country);
            return false;
        } else if (state == null || state.isEmpty()) {
            getMvpView().showError("Please enter state", R.id.state);
            return false;
        } else if (city == null || city.isEmpty()) {
            getMvpView().showError("Please enter city", R.id.city);
            return false;
        }else if (pincode == null || pincode.isEmpty()) {
            getMvpView().showError("Please enter pincode", R.id.pincode);
            return false;
        }

        return true;

    }
}
