/*
 * Links the activity's view fields and click methods to the layout, and undoes that on unbind. The
 * constructor looks up each required view by id under the root view, fills the six view fields,
 * and attaches debouncing click listeners that forward taps to the activity's four click methods.
 * The four clickable views are also stored here so unbind can remove their listeners after
 * clearing the fields.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class WaitingRunsheetDetailsActivity_ViewBinding implements Unbinder {
    private WaitingRunsheetDetailsActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners; accept and reject have no
     * activity field, so these are the only references to them.
     */
    private View view7f080073;
    private View view7f080091;
    private View view7f080007;
    private View view7f080137;

    public WaitingRunsheetDetailsActivity_ViewBinding(WaitingRunsheetDetailsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as it
        // is in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public WaitingRunsheetDetailsActivity_ViewBinding(final WaitingRunsheetDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException, quoting the description string,
        // when the id is missing or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collectionAddress = Utils.findRequiredViewAsType(source, R.id.collection_address, "field 'collectionAddress'", TextView.class);
        target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'deliveryAddress'", TextView.class);
        // collection_map is both a field and a click target, so it is looked up once, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.collection_map, "field 'collectionMap' and method 'onClickCollectionMap'");
        target.collectionMap = Utils.castView(view, R.id.collection_map, "field 'collectionMap'", ImageView.class);
        view7f080073 = view;
        // DebouncingOnClickListener drops a tap that arrives before the main thread has finished
        // handling the previous one, so rapid double taps do not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCollectionMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.delivery_map, "field 'deliveryMap' and method 'onClickDeliveryMap'");
        target.deliveryMap = Utils.castView(view, R.id.delivery_map, "field 'deliveryMap'", ImageView.class);
        view7f080091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeliveryMap();
            }
        });
        target.moreDetails = Utils.findRequiredViewAsType(source, R.id.more_details, "field 'moreDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.accept, "method 'OnClickAccept'");
        view7f080007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickAccept();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject, "method 'OnClickReject'");
        view7f080137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickReject();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingRunsheetDetailsActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.collectionAddress = null;
        target.deliveryAddress = null;
        target.collectionMap = null;
        target.deliveryMap = null;
        target.moreDetails = null;

        // Removing the listeners frees the anonymous classes that hold the activity through
        // target.
        view7f080073.setOnClickListener(null);
        view7f080073 = null;
        view7f080091.setOnClickListener(null);
        view7f080091 = null;
        view7f080007.setOnClickListener(null);
        view7f080007 = null;
        view7f080137.setOnClickListener(null);
        view7f080137 = null;
    }
}
