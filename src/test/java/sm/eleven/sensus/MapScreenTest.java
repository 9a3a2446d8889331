/*
 * Tests the store map screen under Robolectric. MapActivity is opened and the map is captured from
 * its async callback. Each test then checks markers, camera position, the store window, the
 * address search, error texts or the two link buttons. start runs the server, makes Rx schedulers
 * run inline and grants fine location, so the activity can read the last known location that
 * lastLocation plants in the shadow LocationManager. Geocoder searches are answered by the
 * FoundAddresses shadow from a static list that a test sets before opening.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import server.SensusServer;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.MapActivity;
import sm.eleven.sensus.view.utils.Util;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapScreenTest.FoundAddresses.class)
public class MapScreenTest {

    /** Geocoder whose search finds the addresses a test sets; with none set, it is unavailable. */
    @Implements(Geocoder.class)
    public static class FoundAddresses {
        /**
         * Static, so a test sets it before open. When it is null, every search throws.
         */
        static List<Address> found;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
            if (found == null) throw new IOException("Service not Available");
            // Returns at most maxResults addresses from the front of the list. With two set and a
            // limit of 1, only the first is returned.
            return found.subList(0, Math.min(maxResults, found.size()));
        }
    }

    private MapActivity activity;
    private GoogleMap map;

    @Before
    public void start() throws Exception {
        SensusServer.shared();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        ((MapInfoWindowFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(m -> map = m);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void lastLocation(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given the location, so a last-known-location query on it
        // returns this fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private void assertCamera(double lat, double lon) {
        CameraPosition camera = map.getCameraPosition();
        // Latitude and longitude must match within 1e-7, and the zoom must be exactly 15.
        assertEquals(lat, camera.target.latitude, 1e-7);
        assertEquals(lon, camera.target.longitude, 1e-7);
        assertEquals(15f, camera.zoom, 0f);
    }

    private Marker marker(String title) {
        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals(title)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void storesInsideTheRadiusBecomeMarkersWithTheirIcons() {
        open();
        // The stores of stubs/server/stores.json within 10 km of the point; the other three are farther.
        Map<String, Integer> inside = new HashMap<>();
        inside.put("Salone Aurora", R.drawable.marker_elite);
        inside.put("Parrucchiera Bianca", R.drawable.marker_salon);
        inside.put("Hair Studio Verde", R.drawable.marker_salon);
        inside.put("Forniture Valtiberina", R.drawable.marker_dist);
        // The marker count equal to the map's size proves there are no extra markers. Each icon's
        // resource id is then compared by title, with the title as the failure message.
        assertEquals(inside.size(), map.getMarkers().size());
        for (Map.Entry<String, Integer> e : inside.entrySet()) {
            assertEquals(e.getKey(), (int) e.getValue(), marker(e.getKey()).getIcon().getResourceId());
        }
    }

    @Test
    public void withoutALastLocationTheCameraGoesToTheDefaultPoint() {
        open();
        // No last location was set, so the camera centres on the screen's fallback coordinates.
        assertCamera(43.5548063, 12.1097557);
    }

    @Test
    public void tappingAMarkerShowsThatStoresWindow() {
        // The device was last at Salone Aurora.
        lastLocation(43.5717, 12.1400);
        open();
        assertCamera(43.5717, 12.1400);
        Marker m = marker("Salone Aurora");
        View mapView = map.getView();
        // The marker's position is projected to screen pixels, and the tap lands 4 px above that
        // point.
        Point p = map.toScreenLocation(m.getPosition());
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
        assertEquals("Salone Aurora", ((TextView) activity.findViewById(R.id.txtStoreName)).getText().toString());
    }

    @Test
    public void anAddressSearchMovesTheCamera() {
        // Two results are set; the camera must end at the second (43.77, 11.25), not the first.
        Address first = new Address(Locale.ITALY), last = new Address(Locale.ITALY);
        first.setLatitude(43.46);
        first.setLongitude(11.88);
        last.setLatitude(43.77);
        last.setLongitude(11.25);
        FoundAddresses.found = Arrays.asList(first, last);
        open();
        ((EditText) activity.findViewById(R.id.editText)).setText("Via Roma");
        // Clicking constraintLayout13 runs the search for the text typed in editText.
        activity.findViewById(R.id.constraintLayout13).performClick();
        assertCamera(43.77, 11.25);
    }

    @Test
    public void anOfflineStoreRequestAndAFailedSearchShowTheirErrors() throws Exception {
        // Offline: no server answers the store request.
        Field service = SensusRxService.class.getDeclaredField("sSingleton");
        service.setAccessible(true);
        service.set(null, null);
        System.setProperty("sensus.baseUrl", "http://127.0.0.1:1/api/");
        try {
            open();
        } finally {
            service.set(null, null);
            SensusServer.shared();
        }
        // The shown error text, read through VideoGalleryTest's helper, must begin with the
        // exception's class name.
        String error = VideoGalleryTest.shownError();
        assertTrue(error, error.startsWith("java.net.ConnectException"));
        // The failed store request leaves the map without markers.
        assertEquals(0, map.getMarkers().size());

        // A null list makes the geocoder throw, and the screen must show that exception's
        // toString.
        FoundAddresses.found = null;
        ((EditText) activity.findViewById(R.id.editText)).setText("Via Roma");
        activity.findViewById(R.id.constraintLayout13).performClick();
        assertEquals("java.io.IOException: Service not Available", VideoGalleryTest.shownError());
    }

    @Test
    public void theLinkButtonsOpenContents145And146() {
        open();
        // Contents are loaded synchronously through a separate IlluminaViewModel to get the
        // expected links for ids 145 and 146.
        List<Content> contents = new IlluminaViewModel(activity.getApplication()).getContentsSync();
        activity.findViewById(R.id.button2).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        // Each button must start an ACTION_VIEW intent whose data string equals its content.
        assertEquals(Intent.ACTION_VIEW, add.getAction());
        assertEquals("https://example.com/salons/add", Util.getContent(contents, 145));
        assertEquals(Util.getContent(contents, 145), add.getDataString());
        activity.findViewById(R.id.imageButton10).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, edit.getAction());
        assertEquals("https://example.com/salons/edit", Util.getContent(contents, 146));
        assertEquals(Util.getContent(contents, 146), edit.getDataString());
    }
}
