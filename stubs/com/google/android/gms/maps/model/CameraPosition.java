package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' CameraPosition (Google Maps needs the Google Play services app,
 * absent here): where the camera looks and at which zoom.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
