/*
 * The fragment keeps no pickup state of its own and works on the host activity's pickupUtils:
 * becoming visible fills the three summary texts from it, a picked image's path is stored back
 * into it, and back and submit hand control to the host's backPage and createPickup. Attaching
 * checks storage permission, requests it if missing and retries on grant, then opens
 * GalleryActivity for a result.
 */
package work.waybill.app.ui.pickup.SummaryFragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.di.component.ActivityComponent;
import work.waybill.app.ui.base.BaseFragment;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.PickupUtils;
import work.waybill.app.utils.ProductUtils;

/**
 * Last pickup step: shows what the steps collected, takes an optional attachment and submits the
 * pickup through the host CreatePickupActivity.
 */
public class SummaryFragment extends BaseFragment implements SummaryMvpView {

    @Inject
    SummaryPresenter<SummaryMvpView> mPresenter;

    @BindView(R.id.sender_summary)
    TextView senderSummary;
    @BindView(R.id.receiver_summary)
    TextView receiverSummary;
    @BindView(R.id.product_summary)
    TextView productSummary;
    @BindView(R.id.attachment_name)
    TextView attachmentName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned even without a component; injection, binding and attach are then
        // skipped, leaving mPresenter and the bound fields null.
        View view = inflater.inflate(R.layout.summary_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * The pager creates this page early, so the summary is filled each time it comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // senderSummary is null before binding, so an early hint is skipped instead of failing on
        // setText.
        if (isVisibleToUser && senderSummary != null) {
            // The cast requires the host to be CreatePickupActivity; any other host fails here.
            showSummary(((CreatePickupActivity) getActivity()).pickupUtils);
        }
    }

    void showSummary(PickupUtils pickupUtils) {
        // Each party block is name, phone and email on their own lines, then the address_formation
        // string built from address, city, state, country and pincode.
        senderSummary.setText(pickupUtils.getSenderName() + "\n" + pickupUtils.getSenderPhoneNo()
                + "\n" + pickupUtils.getSenderEmailId() + "\n" + getString(R.string.address_formation,
                pickupUtils.getSenderAddress(), pickupUtils.getSenderCity(), pickupUtils.getSenderState(),
                pickupUtils.getSenderCountry(), pickupUtils.getSenderPincode()));
        receiverSummary.setText(pickupUtils.getReceiverName() + "\n" + pickupUtils.getReceiverPhoneNo()
                + "\n" + pickupUtils.getReceiverEmailId() + "\n" + getString(R.string.address_formation,
                pickupUtils.getReceiverAddress(), pickupUtils.getReceiverCity(), pickupUtils.getReceiverState(),
                pickupUtils.getReceiverCountry(), pickupUtils.getReceiverPincode()));
        StringBuilder products = new StringBuilder();
        // Products are numbered from 1, so the first entry (i = 0) reads as product 1; each gets
        // one line.
        for (int i = 0; i < pickupUtils.getProductList().size(); i++) {
            ProductUtils product = pickupUtils.getProductList().get(i);
            products.append(getString(R.string.product_summary, i + 1, product.getDescription(),
                    product.getQuantity(), product.getWeight(), product.getValue())).append("\n");
        }
        // trim drops the last newline; an empty product list shows an empty text.
        productSummary.setText(products.toString().trim());
    }

    @OnClick(R.id.attach)
    void onClickAttach() {
        // Only the first permission of the list is checked; if it is missing, the whole list is
        // requested and the gallery waits for the result below.
        if (ContextCompat.checkSelfPermission(getActivity(), AppConstants.STORAGE_PERMISSIONS_LIST[0])
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(AppConstants.STORAGE_PERMISSIONS_LIST, AppConstants.FILE_PERMISSION_REQUEST);
            return;
        }
        startActivityForResult(new Intent(getActivity(), GalleryActivity.class),
                AppConstants.FILE_SELECTION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant of the first permission reruns onClickAttach, which then opens the gallery; a
        // denial does nothing.
        if (requestCode == AppConstants.FILE_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClickAttach();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires the matching request code, RESULT_OK and a path extra; a cancelled pick leaves
        // the attachment unchanged.
        if (requestCode == AppConstants.FILE_SELECTION_REQUEST && resultCode == Activity.RESULT_OK
                && data != null && data.getStringExtra(AppConstants.KEY_FILE_SELECTED_IMAGE) != null) {
            String path = data.getStringExtra(AppConstants.KEY_FILE_SELECTED_IMAGE);
            ((CreatePickupActivity) getActivity()).pickupUtils.setAttachment(path);
            // Only the file name is shown, e.g. /a/b/photo.jpg shows photo.jpg.
            attachmentName.setText(new File(path).getName());
        }
    }

    @OnClick(R.id.back)
    void onClickBack() {
        ((CreatePickupActivity) getActivity()).backPage();
    }

    /**
     * Submitting is done by the host's createPickup, not by this fragment's presenter.
     */
    @OnClick(R.id.submit)
    void onClickSubmit() {
        ((CreatePickupActivity) getActivity()).createPickup();
    }

    @Override
    public void onDestroyView() {
        // mPresenter is null when onCreateView found no component, so detach is guarded.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
