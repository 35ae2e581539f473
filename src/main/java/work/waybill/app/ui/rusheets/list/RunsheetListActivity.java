/*
 * Shows the runsheets of one route as a list and, when the route map is enabled, as numbered map
 * markers. From here the user can start or finish the route, scan a code, search, or open one
 * runsheet. The presenter drives the screen: setupView asks it for the list, and
 * updateRunsheetList fills the adapter and redraws the markers. Markers need both the map and the
 * adapter's list, so addMarkerToMap runs from both onMapReady and updateRunsheetList and does
 * nothing until both exist. One bottom sheet dialog is built once and refilled for each clicked
 * marker.
 */
package work.waybill.app.ui.rusheets.list;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

import javax.inject.Inject;

import work.waybill.app.R;
import work.waybill.app.data.network.model.Runsheets;
import work.waybill.app.ui.base.BaseActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.search.SearchActivity;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.ScannerActivity;
import work.waybill.app.utils.mapmarker.MapMarkerGenerator;

public class RunsheetListActivity extends BaseActivity implements RunsheetListMvpView, OnMapReadyCallback, TabLayout.OnTabSelectedListener {

    @Inject
    RunsheetListMvpPresenter<RunsheetListMvpView> mPresenter;

    @Inject
    RunsheetListAdapter mAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.route_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.start_runsheet)
    TextView startNow;

    @BindView(R.id.finish_runsheet)
    TextView finishNow;

    @BindView(R.id.footerlayout)
    LinearLayout footerLayout;
    @BindView(R.id.footer_divider)
    View footerDivider;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Built once in setupBottomSheets and reused for every marker; showBottomSheet refills
     * sheetView each time.
     */
    BottomSheetDialog mBottomSheetDialog;
    ActionBar actionBar;
    /**
     * Stays null until onMapReady, which only runs after isRouteMapEnabled(true) asks for the map;
     * while it is null, addMarkerToMap draws nothing.
     */
    GoogleMap googleMap;
    View sheetView;
    /**
     * Route id taken from the launching intent. It stays 0 when the extra is missing or not
     * positive, and it is passed unchanged to every presenter call.
     */
    int routeNo = 0;
    /**
     * Looked up in onCreate; isRouteMapEnabled relies on it already being set.
     */
    SupportMapFragment mapFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runsheets_list);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        // getInt returns 0 for a missing key, so the > 0 test covers both a missing id and a
        // non-positive one. For example, routeId 12 sets routeNo to 12 and sets the title, while
        // no extra leaves routeNo at 0 and keeps the layout's title text.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("routeId")>0) {
            routeNo = getIntent().getExtras().getInt("routeId");
            title.setText(getString(R.string.runsheet_title, routeNo));
        }
        // Attached only after injection and binding, so any view callback the presenter makes
        // finds the bound fields and the adapter already set.
        mPresenter.onAttach(this);
        // Fetched here but only asked for a map in isRouteMapEnabled, so no map callback arrives
        // while the route map is off.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_layout);
        tabLayout.addOnTabSelectedListener(this);
        setupBottomSheets();
    }

    /**
     * Creates the shared dialog and inflates its content once. The null parent is used because the
     * view is handed to the dialog instead of being attached to a layout here.
     */
    void setupBottomSheets(){
        mBottomSheetDialog = new BottomSheetDialog(this);
        sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_navigation_item, null);
        mBottomSheetDialog.setContentView(sheetView);
    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getRunsheetList(routeNo);
    }

    @OnClick(R.id.search)
    void OnClickSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.scan)
    void onClickScan() {
        // The scan result comes back through onActivityResult, which hands its text to the
        // presenter.
        new IntentIntegrator(this).setCaptureActivity(ScannerActivity.class).initiateScan();
    }

    @OnClick(R.id.refresh)
    void OnClickRefresh() {
        // Refetches the same route; updateRunsheetList then passes the new list to the adapter and
        // redraws the markers.
        mPresenter.getRunsheetList(routeNo);
    }

    @Override
    public void openRunsheetDetails(int runsheetId) {
        Bundle bundle = new Bundle();
        // The same "runsheetId" extra key is used by the bottom sheet's update and more-details
        // buttons.
        bundle.putInt("runsheetId", runsheetId);
        Intent intent = new Intent(this, RunsheetDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // The update request code is checked first, so a return from RunsheetUpdateActivity always
        // reloads the list, whatever the result code.
        if(requestCode == AppConstants.UPDATE_POD_REQUEST)
        {
           mPresenter.getRunsheetList(routeNo);
        }
        else if(result != null) {
            // A cancelled scan has null contents and is ignored; only a scanned text reaches the
            // presenter.
            if (result.getContents() != null) {
                mPresenter.getRunsheetId(result.getContents());
            }
        }
        else {
            // A result that parseActivityResult does not recognise as a scan comes back null and
            // is passed to the superclass.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void updateRunsheetList(List<Runsheets> runsheetsList) {
        // Markers are redrawn from the adapter's list, so they follow whatever addItems left
        // there.
        mAdapter.addItems(runsheetsList);
        addMarkerToMap();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button does anything, closing the screen; returning true for every item
        // marks all menu selections as handled.
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter lets go of the view while the activity
        // is still intact.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.start_runsheet)
    public void clickStartNow() {
        mPresenter.postStartNow(routeNo);
    }

    @OnClick(R.id.finish_runsheet)
    public void clickEndNow() {
        mPresenter.postEndNow(routeNo);
    }

    @Override
    public void updateStartNow(String time) {
        startNow.setVisibility(View.VISIBLE);
        if(time != null && !time.isEmpty()){
            startNow.setText(getString(R.string.started_at)+ " "+time);
            startNow.setBackground(null);
            startNow.setTextSize(12);
            startNow.setTextColor(getResources().getColor(R.color.black));
        }else{
            startNow.setText(R.string.start_now);
            startNow.setTextSize(14);
            startNow.setBackgroundColor(getResources().getColor(R.color.green));
            startNow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void updateFinish(String time) {
        finishNow.setVisibility(View.VISIBLE);
        if(time != null && !time.isEmpty()){
            finishNow.setText(getString(R.string.finished_at)+" "+time);
            finishNow.setBackground(null);
            finishNow.setTextSize(12);
            footerDivider.setVisibility(View.VISIBLE);
            finishNow.setTextColor(getResources().getColor(R.color.black));
        }else{
            finishNow.setText(R.string.finish_now);
            finishNow.setTextSize(14);
            finishNow.setBackgroundColor(getResources().getColor(R.color.red));
            finishNow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void updateFooterLayout(boolean showFooter) {
        // GONE rather than INVISIBLE, so the hidden footer frees its space in the layout.
        if(showFooter){
            footerLayout.setVisibility(View.VISIBLE);
        }else{
            footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept in a field so that addMarkerToMap, called later from updateRunsheetList, can draw
        // on it.
        this.googleMap = googleMap;
        // The my-location layer is switched on only when fine location permission is already
        // granted; nothing here requests it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tag is the 1-based list place set in addMarkerToMap. Returning false keeps the
                // map's default marker behaviour (camera move and info window) alongside the
                // sheet.
                int position = (int) marker.getTag();
                showBottomSheet(position);
                return false;
            }
        });
        // Draws markers now in case the list arrived before the map was ready.
        addMarkerToMap();
    }

    /**
     * Fills the shared sheet from the runsheet at the marker's place and shows it. Click listeners
     * are set again on every call, replacing the previous ones, so each button acts on the
     * runsheet shown last.
     */
    private void showBottomSheet(int position) {
        // Turns the marker's 1-based list place back into a 0-based adapter index.
        Runsheets runsheet = mAdapter.getRunsheet(position-1);
        if (runsheet.getTrackingNo() != null) {
            ((TextView) sheetView.findViewById(R.id.trackingno)).setText(runsheet.getTrackingNo());
        } else {
            ((TextView) sheetView.findViewById(R.id.trackingno)).setText("# Unassigned");
        }

        // The notes section is hidden when the notes are null or empty.
        if (runsheet.getNotes() != null && !runsheet.getNotes().equalsIgnoreCase("")) {
            sheetView.findViewById(R.id.notes_layout).setVisibility(View.VISIBLE);
            ((TextView) sheetView.findViewById(R.id.notes)).setText(runsheet.getNotes());
        } else {
            sheetView.findViewById(R.id.notes_layout).setVisibility(View.GONE);
        }

        // The payment badge appears only when the runsheet asks for it. getIsPaid above 0 counts
        // as paid (green); 0 or below counts as due (red).
        if (runsheet.isShowPaymentStatus()) {
            sheetView.findViewById(R.id.paid).setVisibility(View.VISIBLE);
            if (runsheet.getIsPaid() >0) {
                sheetView.findViewById(R.id.paid).setBackgroundResource(R.drawable.rectangle_green);
                ((TextView) sheetView.findViewById(R.id.paid)).setText("Paid");
            } else {
                sheetView.findViewById(R.id.paid).setBackgroundResource(R.drawable.rectangle_red);
                ((TextView) sheetView.findViewById(R.id.paid)).setText("Due");
            }
        }else{
            sheetView.findViewById(R.id.paid).setVisibility(View.GONE);
        }

        ((TextView) sheetView.findViewById(R.id.runsheet_status)).setText(runsheet.getType());

        // A getIsClosed value above 0 shows completed in green; anything else shows pending in
        // orange.
        if (runsheet.getIsClosed() > 0) {
            ((TextView) sheetView.findViewById(R.id.status)).setText(getString(R.string.completed));
            ((TextView) sheetView.findViewById(R.id.status)).setTextColor(getResources().getColor(R.color.green));
        } else {
            ((TextView) sheetView.findViewById(R.id.status)).setText(getString(R.string.pending_status));
            ((TextView) sheetView.findViewById(R.id.status)).setTextColor(getResources().getColor(R.color.orange));
        }

        ((TextView) sheetView.findViewById(R.id.name)).setText(runsheet.getAddress().getName());

        ((TextView) sheetView.findViewById(R.id.address)).setText(runsheet.getAddress().getPhone() + "\n" +
                getString(R.string.address_formation, runsheet.getAddress().getStreetName(), runsheet.getAddress().getCity(), runsheet.getAddress().getState(), runsheet.getAddress().getCountry(), runsheet.getAddress().getCode()));

        sheetView.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a phone number a toast is shown and the sheet stays open. With one, the
                // dialer opens with the number filled in but does not place the call.
                if (runsheet.getAddress().getPhone() != null) {
                    mBottomSheetDialog.dismiss();
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + runsheet.getAddress().getPhone()));
                    startActivity(dialIntent);
                } else {
                    Toast.makeText(RunsheetListActivity.this, R.string.No_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        });

        sheetView.findViewById(R.id.navigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query joins street, city, state and country with commas and adds the code
                // after a dash, for example Street,City,State,Country-Code.
                if (runsheet.getAddress().getFullAddress() != null) {
                    mBottomSheetDialog.dismiss();
                    String destination = runsheet.getAddress().getStreetName() + ","
                            + runsheet.getAddress().getCity() + ","
                            + runsheet.getAddress().getState() + ","
                            + runsheet.getAddress().getCountry() + "-"
                            + runsheet.getAddress().getCode();

                    Uri uri = Uri.parse("google.navigation:q=" + destination);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Setting the package sends the navigation intent only to Google Maps.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);

                } else {
                    Toast.makeText(RunsheetListActivity.this, R.string.address_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        });

        ((TextView) sheetView.findViewById(R.id.cod)).setText(runsheet.getCurrency() + " " + runsheet.getCod());

        sheetView.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("runsheetId", runsheet.getId());
                Intent intent = new Intent(RunsheetListActivity.this, RunsheetUpdateActivity.class);
                intent.putExtras(bundle);
                // Started for a result under UPDATE_POD_REQUEST, so onActivityResult reloads the
                // list on return.
                startActivityForResult(intent, AppConstants.UPDATE_POD_REQUEST);
            }
        });

        sheetView.findViewById(R.id.more_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("runsheetId", runsheet.getId());
                Intent intent = new Intent(RunsheetListActivity.this, RunsheetDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mBottomSheetDialog.show();
    }


    /**
     * Clears the map, adds one numbered marker for each runsheet with a non-empty latitude and
     * longitude, then zooms to the first such runsheet. Example: for a list A (has coordinates), B
     * (none), C (has coordinates), A is drawn as 1 with tag 1 and C as 2 with tag 3. Clicking C
     * then calls showBottomSheet(3), which reads adapter index 2.
     */
    private void addMarkerToMap() {
        // Returns silently until both the map and the list exist.
        if (googleMap != null && mAdapter!= null && mAdapter.getRunsheetsList()!=null) {
            // Clearing first keeps repeated calls from stacking duplicate markers.
            googleMap.clear();
            int i = 1;
            LatLng latLng = null;
            for (Runsheets runsheet : mAdapter.getRunsheetsList()) {
                if (runsheet.getAddress().getLatitude() != null && !runsheet.getAddress().getLatitude().isEmpty() &&
                        runsheet.getAddress().getLongitude() != null && !runsheet.getAddress().getLongitude().isEmpty()) {
                    // i is 1 only for the first runsheet that has coordinates, so that runsheet
                    // becomes the camera target.
                    if(i==1){
                        latLng = new LatLng(Double.parseDouble(runsheet.getAddress().getLatitude()), Double.parseDouble(runsheet.getAddress().getLongitude()));
                    }
                    // A new generator for each marker, so each marker gets its own style.
                    MapMarkerGenerator mapMarkerGenerator = new MapMarkerGenerator(this);
                    // Closed runsheets get a different marker style than open ones
                    if(runsheet.getIsClosed()>0){
                        mapMarkerGenerator.setStyle(5);
                    }else{
                        mapMarkerGenerator.setStyle(3);
                    }
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(runsheet.getAddress().getLatitude()), Double.parseDouble(runsheet.getAddress().getLongitude())))
                            .icon(BitmapDescriptorFactory.fromBitmap(mapMarkerGenerator.makeIcon(i+""))));
                    // The tag is the runsheet's 1-based place in the full list, read back when the
                    // marker is clicked; the number drawn skips runsheets without coordinates.
                    marker.setTag(mAdapter.getRunsheetsList().indexOf(runsheet) + 1);
                    i++;
                }
            }
            if(latLng!=null){
                // Zooms to level 16 on the first marked runsheet; if no runsheet has coordinates,
                // the camera stays where it was.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The tab is chosen by its visible text: "List" in any letter case shows the list, and any
        // other tab hides it.
        if(tab.getText().toString().equalsIgnoreCase("List")){
            mRecyclerView.setVisibility(View.VISIBLE);
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void isRouteMapEnabled(boolean routeMapEnabled) {

        // Enabling asks for the map asynchronously, which leads to onMapReady, and shows the tabs.
        // Disabling only hides the tabs, so googleMap stays null and no markers are drawn.
        if(routeMapEnabled){
            mapFragment.getMapAsync(this);
            tabLayout.setVisibility(View.VISIBLE);
        }else{
            tabLayout.setVisibility(View.GONE);
        }
    }
}
