/*
 * Shows a full-screen map with store markers and lets the user search for an address. onCreate
 * binds views, fills texts and link targets from the loaded content list, and asks the map
 * fragment for the map asynchronously. Once onMapReady stores the map, the permission check leads
 * to getDeviceLocation, which centres the camera. The stores within a fixed radius are fetched and
 * drawn as markers, and markerModels keeps each marker's store so onMarkerClick can show it in an
 * info window. mMap stays null until onMapReady, and every Rx subscription is collected in
 * disposables so onDestroy can cancel it.
 */
package sm.eleven.sensus.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.appolica.interactiveinfowindow.InfoWindow;
import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import sm.eleven.sensus.R;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.api.Store;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.InfoWindowFragment;
import sm.eleven.sensus.view.utils.AsyncGeocoder;
import sm.eleven.sensus.view.utils.Util;

public class MapActivity extends BaseActivity implements OnMapReadyCallback, InfoWindowManager.WindowShowListener, GoogleMap.OnMarkerClickListener{

    private static final String TAG = MapActivity.class.getSimpleName();
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";

    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private SensusRxService mSensusRxService;
    private Location mLastKnownLocation;
    private InfoWindowManager infoWindowManager;
    private List<Content> mContents;
    private IlluminaViewModel mIlluminaViewModel;

    private Button mBtnAdd;
    private ConstraintLayout mBtnSearch;
    private EditText mEdtSearch;
    private ImageButton btnAccount, btnMod, btnBack;
    private AccountViewModel accountViewModel;

    private AsyncGeocoder asyncGeocoder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled in onMapReady as each store's marker is added, and read by onMarkerClick to find the
     * store behind a tapped marker.
     */
    private Map<Marker, Store> markerModels;

    /**
     * Used for every camera move in this class: the search result, the device location and the
     * fallback location.
     */
    private static final int DEFAULT_ZOOM = 15;
    private final LatLng mDefaultLocation = new LatLng(43.5548063,12.1097557);
    /**
     * Set by getLocationPermission or onRequestPermissionsResult, and read by getDeviceLocation
     * and updateLocationUI to choose between the device location and the fallback.
     */
    private boolean mLocationPermissionGranted;

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Hides the status bar and action bar. onResume does the same again, so the full-screen
        // look returns when the user comes back from another screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.hide();
        }
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);


        mIlluminaViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);
        // The content list is loaded synchronously, because the hint, the button label and both
        // link targets below are read from it straight away by numeric id.
        mContents = mIlluminaViewModel.getContentsSync();

        mEdtSearch = findViewById(R.id.editText);
        mBtnSearch = findViewById(R.id.constraintLayout13);
        mBtnAdd = findViewById(R.id.button2);
        btnAccount = findViewById(R.id.imageButton8);
        btnBack = findViewById(R.id.imageButton7);
        btnMod = findViewById(R.id.imageButton10);

        mEdtSearch.setHint(Util.getContent(mContents, 129));
        mBtnAdd.setText(Util.getContent(mContents, 130));

        // Opens the link stored under content id 145 in whatever app handles ACTION_VIEW; the
        // modify button does the same with id 146.
        mBtnAdd.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Util.getContent(mContents, 145)));
            startActivity(i);
        });

        btnMod.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Util.getContent(mContents, 146)));
            startActivity(i);
        });

        mBtnSearch.setOnClickListener(l -> {
            // Blank input is ignored, so no geocode request is made for an empty field.
            if (!mEdtSearch.getText().toString().equals(""))
                getPositionFromSearch(mEdtSearch.getText().toString());
        });

        btnBack.setOnClickListener(v -> finish());

        btnAccount.setOnClickListener(v -> startActivity(new Intent(this, AccountActivity.class)));
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);

        mSensusRxService = SensusRxService.getInstance();
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        MapInfoWindowFragment mapFragment;
        mapFragment = (MapInfoWindowFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        // onMapReady is called back later, so mMap is still null for the rest of onCreate.
        mapFragment.getMapAsync(this);

        infoWindowManager = mapFragment.infoWindowManager();
        infoWindowManager.setWindowShowListener(this);
        markerModels = new HashMap<>();
        // The geocoder is built with the device's current locale, so its results follow the user's
        // language settings.
        asyncGeocoder = new AsyncGeocoder(this, getCurrentLocale(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.hide();
        }
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending store and geocode subscriptions, so their callbacks do not run against a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void showError(Throwable error) {
        Util.createOkOnlyDialog("Sens.\u00f9s", error.toString(), this, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Moves the camera to each geocoded result in turn, so with several matches it ends on the
     * last one. With no matches, or before the map is ready, the camera stays where it is.
     */
    private void getPositionFromSearch(String address){
        Log.d("ADDRESS", "Getting position");
        disposables.add(asyncGeocoder.geoCode(address).subscribe(addresses -> {
            Log.d("ADDRESS", "" + addresses.size());
            // A search finished before the map is ready is dropped instead of moving a map that
            // does not exist yet.
            if (mMap == null) return;
            for (Address ad : addresses) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ad.getLatitude(), ad.getLongitude()), DEFAULT_ZOOM));
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
        }, this::showError));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Runs before the stores are loaded. With permission already granted, the camera is
        // centred at once; otherwise a permission request is made and the centring waits for
        // onRequestPermissionsResult.
        getLocationPermission();

        mMap.setOnMarkerClickListener(this);
        // Stores are requested within a 10000 radius of mDefaultLocation, not of the device
        // location, so the same set is loaded wherever the user is.
        disposables.add(mSensusRxService.getStores(mDefaultLocation.latitude, mDefaultLocation.longitude, 10000d).subscribe(stores -> {
            for (Store s : stores){
                // Every store starts with the marker_dist icon. GP_ONLY switches it to
                // marker_elite and NORMAL to marker_salon, and any other salon type keeps the
                // default.
                BitmapDescriptor marker = BitmapDescriptorFactory.fromResource(R.drawable.marker_dist);
                if (s.getSalonType().equals(Store.SalonType.GP_ONLY))
                    marker = BitmapDescriptorFactory.fromResource(R.drawable.marker_elite);
                else if (s.getSalonType().equals(Store.SalonType.NORMAL))
                    marker = BitmapDescriptorFactory.fromResource(R.drawable.marker_salon);

                Marker m = mMap.addMarker(new MarkerOptions().position(new LatLng(s.getLat(), s.getLon())).icon(marker).title(s.getName()));
                markerModels.put(m, s);
            }
        }, this::showError));
    }

    private void getLocationPermission() {
        // If permission is already held, the camera is centred right away; otherwise the system
        // dialog is shown and onRequestPermissionsResult continues the flow.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            getDeviceLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }
    /**
     * Uses mMap without a null check, so it relies on being reached after onMapReady has stored
     * the map, as it is through the permission flow started there.
     */
    private void getDeviceLocation(){
        try{
            if (mLocationPermissionGranted){
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            mLastKnownLocation = task.getResult();
                            // getLastLocation can succeed with a null result, for example when no
                            // fix is cached. That case takes the same fallback as a failed task:
                            // the camera goes to mDefaultLocation and the my-location button is
                            // disabled.
                            if (mLastKnownLocation != null) {
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(mLastKnownLocation.getLatitude(),
                                                mLastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                            } else {
                                Log.d(TAG, "Current location is null. Using defaults.");
                                Log.e(TAG, "Exception: %s", task.getException());
                                mMap.moveCamera(CameraUpdateFactory
                                        .newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
                                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                            }
                        } else {
                            Log.d(TAG, "Current location is null. Using defaults.");
                            Log.e(TAG, "Exception: %s", task.getException());
                            mMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);
                        }
                    }
                });
            }else {
                mMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
        }catch (SecurityException e){
            Log.e("Exception: %s", e.getMessage());
        }
        // Runs as soon as the location request is issued, without waiting for its result, so the
        // my-location layer reflects the permission flag rather than whether a fix was found.
        updateLocationUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The flag is reset first, so a denied request, an empty result array (the request was
        // interrupted) or another request code all leave it false. getDeviceLocation then runs in
        // every case and falls back to mDefaultLocation.
        mLocationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            }
        }
        getDeviceLocation();
    }

    private void updateLocationUI() {
        if (mMap == null) {
            return;
        }
        try {
            if (mLocationPermissionGranted) {
                // The blue my-location dot is shown only with permission, and the built-in button
                // is disabled in both branches. Without permission, the stored last location is
                // cleared too.
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mLastKnownLocation = null;
            }
        } catch (SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // The dimension resources are converted to whole pixels and used as the info window's
        // offset from the marker's anchor.
        int xOffset = (int) getResources().getDimension(R.dimen.marker_offset_x);
        int yOffset = (int) getResources().getDimension(R.dimen.marker_offset_y);
        InfoWindow.MarkerSpecification spec = new InfoWindow.MarkerSpecification(xOffset, yOffset);
        InfoWindowFragment infoWinFrag = new InfoWindowFragment();
        infoWinFrag.setStore(markerModels.get(marker));
        InfoWindow infoWindow = new InfoWindow(marker, spec, infoWinFrag);
        // toggle hides the window if it is already open for this marker and shows it otherwise.
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        infoWindowManager.toggle(infoWindow, true);
        return true;
    }

    Locale getCurrentLocale(Context context){
        // From API 24 (N) the first entry of the locale list is used; older versions read the
        // single deprecated locale field.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
    }
    /**
     * The four window callbacks are required by InfoWindowManager.WindowShowListener and are left
     * empty here.
     */
    @Override
    public void onWindowShowStarted(InfoWindow infoWindow) {

    }

    @Override
    public void onWindowShown(InfoWindow infoWindow) {

    }

    @Override
    public void onWindowHideStarted(InfoWindow infoWindow) {

    }

    @Override
    public void onWindowHidden(InfoWindow infoWindow) {

    }
}
