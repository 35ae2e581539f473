/*
 * Checks the sender form in a fixed field order and stops at the first failure. It sends one
 * message, tagged with that field's view id, to the attached view and returns false. It returns
 * true only when every check passes.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.rx.SchedulerProvider;

public class SenderInfoPresenter<V extends SenderInforMvpView> extends BasePresenter<V> implements SenderInfoMvpPresenter<V>
{

    @Inject
    public SenderInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public boolean validateSenderInfo(String name, String phoneNo, String emailId,
                                      String address, String country, String state, String city,
                                      String pincode) {
        // The order is name, phone presence, phone length, email presence, email format, address,
        // country, state, city and pincode. Each branch returns, so at most one error is shown per
        // call.
        if (name == null || name.isEmpty()) {
            getMvpView().showError("Please enter name",R.id.name);
            return false;
        }else  if (phoneNo == null || phoneNo.isEmpty()) {
            getMvpView().showError("Please enter phoneno",R.id.phone);
            return false;
        }else   if(phoneNo.length()<10)
        {
            getMvpView().showError("Please enter valid phone no",R.id.phone);
            return false;
        }else  if (emailId == null || emailId.isEmpty()) {
            getMvpView().showError("Please enter emailid",R.id.email);
            return false;
        }else  if(!CommonUtils.isEmailValid(emailId))
        {
            getMvpView().showError("Please enter valid emailid",R.id.email);
            return false;
        }else  if (address == null || address.isEmpty()) {
            getMvpView().showError("Please enter address",R.id.streeaddress);
            return false;
        }else  if (country == null || country.isEmpty()) {
            getMvpView().showError("Please enter country",R.id.country);
            return false;
        }else  if (state == null || state.isEmpty()) {
            getMvpView().showError("Please enter state",R.id.state);
            return false;
        }else  if (city == null || city.isEmpty()) {
            getMvpView().showError("Please enter city",R.id.city);
            return false;
        }else  if (pincode == null || pincode.isEmpty()) {
            // The pincode is checked only for presence, not for length or format.
            getMvpView().showError("Please enter pincode",R.id.pincode);
            return false;
        }
        return true;
    }

}
