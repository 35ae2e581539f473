/*
 * Runs a multi-step pickup form in a ViewPager whose touch swipes are blocked, so the step changes
 * only through nextPage and backPage, which both move from the shared currentPosition field.
 * onPageSelected writes that same field back and sets the page heading, and the stepper indicator
 * follows the pager. After injection and view binding in onCreate the presenter is attached;
 * createPickup hands the injected PickupUtils to the presenter, which calls startRunsheetDetails
 * on success to open the runsheet screen and close this one.
 */
package work.waybill.app.ui.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badoualy.stepperindicator.StepperIndicator;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.utils.PickupUtils;

public class CreatePickupActivity extends BaseActivity implements CreatePickupMvpView {

    /**
     * These fields are filled by getActivityComponent().inject(this) in onCreate and are null
     * before that call.
     */
    @Inject
    CreatePickupPresenter<CreatePickupMvpView> mPresenter;
    @Inject
    PickupPagerAdapter pagerAdapter;
    @Inject
    public PickupUtils pickupUtils;

    /**
     * Bound by ButterKnife.bind in onCreate, which must run after setContentView so the ids exist.
     */
    @BindView(R.id.stepper_indicator) StepperIndicator stepperIndicator;
    @BindView(R.id.title) TextView pageTitle;
    @BindView(R.id.request_pager) ViewPager viewPager;
    @BindView(R.id.toolbar) Toolbar toolbar;

    ActionBar actionBar;

    /**
     * Index of the shown page, shared by onPageSelected, nextPage and backPage; it starts at 0 to
     * match the page the pager opens on.
     */
    int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_create_pickup);

        // Injection must come before mPresenter.onAttach and setupViewPager, since both use
        // injected fields.
        getActivityComponent().inject(this);
        // The returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        // The toolbar must be installed before getSupportActionBar, or that call has no bar to
        // return.
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        mPresenter.onAttach(this);
        setupViewPager();
    }

    void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        //prevent swiping to next screen
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch event stops user swipes, so pages change only through
                // setCurrentItem in nextPage and backPage.
                return true;
            }
        });

        // Keeps the views of up to four pages on each side of the current one alive, so moving
        // between steps does not destroy a page's view.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setting the global position when this method selected
                currentPosition = position;
                // Positions 0 to 3 get a heading; any other position leaves the previous text in
                // place.
                if (position == 0) {
                    pageTitle.setText("Sender Information");
                }else if (position == 1) {
                    pageTitle.setText("Receiver Information");
                }else if (position == 2) {
                    pageTitle.setText("Product Information");
                }else if (position == 3) {
                    pageTitle.setText("Pickup Information");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Links the indicator to the pager so its step follows page changes; it starts at step 0,
        // the page the pager shows first.
        stepperIndicator.setViewPager(viewPager, true);
        stepperIndicator.setCurrentStep(0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the form; true is returned for every item, so each item counts as
        // handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach call in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Advances one step, capped at index 3: from 2 it moves to 3, and from 3 it stays at 3 and
     * re-selects that page.
     */
    public void nextPage() {
        if (currentPosition < 3) {
            currentPosition = currentPosition + 1;
        }
        viewPager.setCurrentItem(currentPosition);
    }
    /**
     * Steps back one page and never below 0; for example from 2 it moves to 1, and at 0 it stays
     * on page 0.
     */
    public void backPage() {
        if (currentPosition > 0) {
            currentPosition = currentPosition - 1;
            viewPager.setCurrentItem(currentPosition);
        }else{
            viewPager.setCurrentItem(0);
        }
    }
    /**
     * The result comes back either through startRunsheetDetails or as a message shown by the
     * presenter.
     */
    public void createPickup() {
        mPresenter.uploadData(pickupUtils);
    }


    /**
     * Called by the presenter when the upload reports success.
     */
    @Override
    public void startRunsheetDetails(int runsheetId) {
        Bundle args = new Bundle();
        // The id travels in the intent extras under the key "runsheetId".
        args.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtras(args);
        startActivity(intent);
        // finish() removes this form from the back stack, so Back from the details screen does not
        // return to it.
        finish();
    }
}
