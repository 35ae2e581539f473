/*
 * Collects one or more product rows for a pickup. Each row is inflated from an item layout into
 * productListLayout and has a delete icon that removes that row. Next walks every row and stops at
 * the first empty field, which it marks with an error. If every field is filled, it builds a list
 * of ProductUtils, stores it on the hosting CreatePickupActivity's pickupUtils and asks the
 * activity for the next page. Back asks the activity for the previous page, and the injected
 * presenter is attached in onCreateView and detached in onDestroyView.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.di.component.ActivityComponent;
import work.waybill.app.ui.base.BaseFragment;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.utils.ProductUtils;

public class ProductFragment extends BaseFragment implements ProductMvpView{

    @Inject
    ProductMvpPresenter<ProductMvpView> mPresenter;

    /**
     * Container for the product rows: its child count numbers each new row, and its children are
     * what validateProducts reads back.
     */
    @BindView(R.id.productListLayout)
    LinearLayout productListLayout;

    @Override
    protected void setUp(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_info_fragment, container, false);
        // Injection, view binding and presenter attach happen only when an activity component is
        // available.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // One row is added right away, so the page opens with "Product #1".
        addProductView();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.addProduct)
    void addProductView() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent; the row gets its layout params only when addView attaches it
        // below.
        View productView = inflater.inflate(R.layout.product_info_item, null);

        ImageView deleteView = productView.findViewById(R.id.deleteView);

        TextView productTitle = productView.findViewById(R.id.productName);
        productTitle.setText("Product #" + (productListLayout.getChildCount() + 1));


        // The listener captures this row's own view, so each delete icon removes only the row it
        // belongs to.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListLayout.getChildCount() > 0) {
                    productListLayout.removeView(productView);
                }
            }
        });

        productListLayout.addView(productView);
    }

    @OnClick(R.id.next)
    void onClickNext() {
        // The page advances only when every row passes; otherwise the first empty field already
        // shows its error.
        if (validateProducts()) {
            ((CreatePickupActivity) getActivity()).nextPage();
        }
    }

    @OnClick(R.id.back)
    void onClickBack() {
        ((CreatePickupActivity) getActivity()).backPage();
    }

    /**
     * Rows are checked top to bottom, and within a row the order is name, quantity, weight, price.
     * The first empty field gets an error and false is returned before pickupUtils is touched.
     * Values are kept as raw strings with no numeric parsing. With zero rows the loop never runs,
     * so an empty list is stored and true is returned.
     */
    boolean validateProducts() {
        ArrayList<ProductUtils> productUtilsList = new ArrayList<ProductUtils>();

        productUtilsList.clear();
        for (int i = 0; i < productListLayout.getChildCount(); i++) {
            View productview = productListLayout.getChildAt(i);
            TextInputLayout productName = productview.findViewById(R.id.description);
            TextInputLayout quantity = productview.findViewById(R.id.quantity);
            TextInputLayout weight = productview.findViewById(R.id.weight);
            TextInputLayout price = productview.findViewById(R.id.value);

            String name = productName.getEditText().getText().toString();
            String qunty = quantity.getEditText().getText().toString();
            String wet = weight.getEditText().getText().toString();
            String prc = price.getEditText().getText().toString();

            // Only a field with no text fails, so text made only of spaces counts as filled.
            if (name.equalsIgnoreCase("")) {
                productName.getEditText().setError("Enter name");
                return false;
            } else if (qunty.equalsIgnoreCase("")) {
                quantity.getEditText().setError("Enter qunadity");
                return false;
            } else if (wet.equalsIgnoreCase("")) {
                weight.getEditText().setError("Enter weight");
                return false;
            } else if (prc.equalsIgnoreCase("")) {
                price.getEditText().setError("Enter price");
                return false;
            } else {
                ProductUtils productUtils = new ProductUtils();
                productUtils.setDescription(name);
                productUtils.setQuantity(qunty);
                productUtils.setWeight(wet);
                productUtils.setValue(prc);
                productUtilsList.add(productUtils);
            }
        }

        ((CreatePickupActivity) getActivity()).pickupUtils.setProductList(productUtilsList);

        return true;
    }


    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown runs, so it drops its view reference
        // while the fragment is still intact.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
