/*
 * Form page for the receiver's name, phone, email, street address, country, state, city and
 * pincode. Next passes all eight texts to the presenter's validateReceiverInfo. On failure the
 * presenter calls back showError with a message and a field id. On success the fragment copies
 * each value into the hosting CreatePickupActivity's pickupUtils and asks for the next page. Back
 * asks for the previous page, and the presenter is attached in onCreateView and detached in
 * onDestroyView.
 */
package work.waybill.app.ui.pickup.ReceiverInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.di.component.ActivityComponent;
import work.waybill.app.ui.base.BaseFragment;
import work.waybill.app.ui.pickup.CreatePickupActivity;

public class ReceiverInfoFragment extends BaseFragment implements ReceiverInfoMvpView {
    /**
     * Typed as the concrete presenter class rather than its interface, so injection must supply
     * exactly ReceiverInfoPresenter.
     */
    @Inject
    ReceiverInfoPresenter<ReceiverInfoMvpView> mPresenter;

    @BindView(R.id.name)
    TextInputLayout name;

    @BindView(R.id.phone)
    TextInputLayout phoneNo;

    @BindView(R.id.email)
    TextInputLayout emailId;

    @BindView(R.id.streeaddress)
    TextInputLayout address;

    @BindView(R.id.country)
    TextInputLayout country;

    @BindView(R.id.state)
    TextInputLayout state;

    @BindView(R.id.city)
    TextInputLayout city;

    @BindView(R.id.pincode)
    TextInputLayout pincode;

    /**
     * Also the back click target; setUp makes it visible on this page.
     */
    @BindView(R.id.back)
    TextView backButton;

    @Override
    protected void setUp(View view)
    {
        backButton.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.sender_fragment,container,false);
        ActivityComponent component=getActivityComponent();
        // Injection, binding and presenter attach happen only when an activity component is
        // available.
        if(component !=null){
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp touches backButton, so it has to run after onCreateView has bound the views.
        setUp(view);
    }

    @OnClick(R.id.next)
    void onClickNext(){
        // The eight texts are read once for validation and again for storing. pickupUtils is
        // written only after all eight pass, so a failed attempt leaves earlier values untouched.
        if(mPresenter.validateReceiverInfo(name.getEditText().getText().toString(),
                phoneNo.getEditText().getText().toString(),
                emailId.getEditText().getText().toString(),
                address.getEditText().getText().toString(),
                country.getEditText().getText().toString(),
                state.getEditText().getText().toString(),
                city.getEditText().getText().toString(),
                pincode.getEditText().getText().toString())) {

            //update pickupUtils instance with values
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverName(name.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverPhoneNo(phoneNo.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverEmailId(emailId.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverAddress(address.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverCountry(country.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverState(state.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverCity(city.getEditText().getText().toString());
            ((CreatePickupActivity)getActivity()).pickupUtils.setReceiverPincode(pincode.getEditText().getText().toString());

            ((CreatePickupActivity)getActivity()).nextPage();
        }
    }

    @OnClick(R.id.back)
    void onClickBack(){
        ((CreatePickupActivity)getActivity()).backPage();
    }

    @Override
    public void showError(String error, int id) {
        if(id ==  R.id.name){
            name.getEditText().setError(error);
        }else if(id ==  R.id.phone){
            phoneNo.getEditText().setError(error);
        }else if(id ==  R.id.email){
            emailId.getEditText().setError(error);
        }else if(id ==  R.id.streeaddress){
            address.getEditText().setError(error);
        }else if(id ==  R.id.country){
            country.getEditText().setError(error);
        }else if(id ==  R.id.state){
            state.getEditText().setError(error);
        }else if(id ==  R.id.city){
            city.getEditText().setError(error);
        }else if(id ==  R.id.pincode){
            pincode.getEditText().setError(error);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown, so it drops its view reference while
        // the fragment is still intact.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
