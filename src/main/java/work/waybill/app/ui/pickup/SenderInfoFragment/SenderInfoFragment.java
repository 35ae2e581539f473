/*
 * Collects the sender's contact and address details for a pickup, has the presenter check them,
 * and on success copies each value into the host CreatePickupActivity's pickupUtils before moving
 * to the next page. onCreateView inflates the layout, then injects the presenter, binds the views
 * and attaches the presenter, in that order, and onDestroyView detaches it again. When a check
 * fails, the presenter calls back into showError with a view id, and the fragment puts the message
 * on the matching field.
 */
package work.waybill.app.ui.pickup.SenderInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.di.component.ActivityComponent;
import work.waybill.app.ui.base.BaseFragment;
import work.waybill.app.ui.pickup.CreatePickupActivity;

public class SenderInfoFragment extends BaseFragment implements SenderInforMvpView {
    /**
     * Set by injection in onCreateView, and left null when the activity has no component.
     */
    @Inject
    SenderInfoPresenter<SenderInforMvpView> mPresenter;
    /**
     * Each input is a TextInputLayout, so all text is read and all errors are set through its
     * inner EditText from getEditText().
     */
    @BindView(R.id.name)
    TextInputLayout  name;
    @BindView(R.id.phone)
    TextInputLayout  phoneNo;
    @BindView(R.id.email)
    TextInputLayout  emailId;
    @BindView(R.id.streeaddress)
    TextInputLayout address;
    @BindView(R.id.country)
    TextInputLayout country;
    @BindView(R.id.state)
    TextInputLayout state;
    @BindView(R.id.city)
    TextInputLayout  city;
    @BindView(R.id.pincode)
    TextInputLayout  pincode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment manager attaches the view itself, so the layout is inflated with
        // attachToRoot false.
        View view = inflater.inflate(R.layout.sender_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when a component exists;
        // otherwise the bare view is returned.
        if (component != null) {
            component.inject(this);
            // The ButterKnife unbinder is handed to the base class through setUnBinder.
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter is attached after binding, so the fields already exist when validation
            // calls back into showError.
            mPresenter.onAttach(this);
        }
        return view;
    }

    /**
     * Left empty: all setup is done in onCreateView.
     */
    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.next)
    void onClickNext() {
        {
            // The presenter checks the fields in order and stops at the first failure. For
            // example, name "Asha" with phone "12345" shows an error on the phone field and
            // returns false, so nothing is stored and the page does not change.
            if (mPresenter.validateSenderInfo(name.getEditText().getText().toString(),
                    phoneNo.getEditText().getText().toString(), emailId.getEditText().getText().toString(),
                    address.getEditText().getText().toString(), country.getEditText().getText().toString(), state.getEditText().getText().toString(),
                    city.getEditText().getText().toString(), pincode.getEditText().getText().toString())) {
                 ((CreatePickupActivity)getActivity()).pickupUtils.setSenderName(name.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderPhoneNo(phoneNo.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderEmailId(emailId.getEditText().getText().toString());
               ((CreatePickupActivity)getActivity()).pickupUtils.setSenderAddress(address.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderCountry(country.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderState(state.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderCity(city.getEditText().getText().toString());
                ((CreatePickupActivity)getActivity()).pickupUtils.setSenderPincode(pincode.getEditText().getText().toString());
                 ((CreatePickupActivity) getActivity()).nextPage();
                 }
        }

    }

    @Override
    public void showError(String errorMessage, int viewId) {
        // Maps the presenter's view id to its field and sets the error on that field's EditText;
        // an id that matches none of the eight is ignored.
        if(viewId==R.id.name)
        {
            name.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.phone)
        {
            phoneNo.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.email)
        {
            emailId.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.streeaddress)
        {
            address.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.country)
        {
            country.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.state)
        {
            state.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.city)
        {
            city.getEditText().setError(errorMessage);
        }else  if(viewId==R.id.pincode)
        {
            pincode.getEditText().setError(errorMessage);
        }

    }
    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown so it no longer holds this view. It
        // is unset when there was no activity component to inject it.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }




}
