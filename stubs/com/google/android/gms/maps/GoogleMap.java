/*
 * Panning changes only the camera target. Unlike Google Maps, there is no pinch or double-tap
 * zoom, and a longitude dragged past ±180° is not wrapped back into range.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for play-services-maps' GoogleMap (Google Maps needs the Google Play services app,
 * absent here). Keeps markers, camera and settings in memory. Its view draws the marker icons
 * around the camera target on a plain background (Web Mercator scale, 256 dp at zoom 0), pans on
 * drag and reports a tap on a marker icon to the OnMarkerClickListener, any other tap to the
 * OnMapClickListener.
 */
public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;

    public GoogleMap(Context context) {
        view = new MapView(context);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only stores the flag: no location dot or button is drawn and no permission is checked,
     * whereas the real map throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /** Stand-in only: the markers added so far, in order. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Stand-in only: the view the map draws on. */
    public View getView() {
        return view;
    }

    /** The pixel of a position in the map view (the real map has getProjection().toScreenLocation). */
    public Point toScreenLocation(LatLng latLng) {
        double[] p = project(latLng), c = project(camera.target);
        return new Point((int) Math.round(p[0] - c[0] + view.getWidth() / 2.0), (int) Math.round(p[1] - c[1] + view.getHeight() / 2.0));
    }

    private void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private double[] project(LatLng l) {
        double s = Math.sin(Math.toRadians(l.latitude));
        return new double[]{(l.longitude + 180) / 360 * worldSize(), (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize()};
    }

    private LatLng unproject(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize())))), x / worldSize() * 360 - 180);
    }

    private final class MapView extends View {
        private final Map<Integer, Bitmap> icons = new HashMap<>();
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragged;

        MapView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xDD));
        }

        private Bitmap icon(Marker m) {
            // A marker added without an icon fails here with a NullPointerException, where the
            // real map draws its default marker.
            int res = m.getIcon().getResourceId();
            if (!icons.containsKey(res)) {
                icons.put(res, BitmapFactory.decodeResource(getResources(), res));
            }
            return icons.get(res);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Marker m : markers) {
                Bitmap b = icon(m);
                Point p = toScreenLocation(m.getPosition());
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight(), null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                dragged = false;
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                double[] c = project(camera.target);
                setCamera(new CameraPosition(unproject(c[0] - e.getX() + lastX, c[1] - e.getY() + lastY), camera.zoom));
                dragged |= Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop;
            } else if (e.getAction() == MotionEvent.ACTION_UP && !dragged) {
                // The topmost icon under the finger; an icon hangs above its point.
                for (int i = markers.size() - 1; i >= 0; i--) {
                    Marker m = markers.get(i);
                    Bitmap b = icon(m);
                    Point p = toScreenLocation(m.getPosition());
                    if (Math.abs(e.getX() - p.x) <= b.getWidth() / 2f && e.getY() <= p.y && e.getY() >= p.y - b.getHeight()) {
                        if (markerClickListener != null) {
                            // The listener's return value is ignored. On false the real map also
                            // moves to the marker and may open its info window, but here nothing
                            // more happens.
                            markerClickListener.onMarkerClick(m);
                        }
                        return true;
                    }
                }
                if (mapClickListener != null) {
                    double[] c = project(camera.target);
                    mapClickListener.onMapClick(unproject(c[0] + e.getX() - getWidth() / 2.0, c[1] + e.getY() - getHeight() / 2.0));
                }
            }
            lastX = e.getX();
            lastY = e.getY();
            return true;
        }
    }
}
