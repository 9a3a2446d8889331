package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' MarkerOptions (Google Maps needs the Google Play services app,
 * absent here): position, icon and title of a marker to add.
 */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
