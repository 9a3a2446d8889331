package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Marker (Google Maps needs the Google Play services app, absent
 * here): a marker added to the map, equal only to itself.
 */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    /** The icon the marker was added with (the real Marker has only a setter). */
    public BitmapDescriptor getIcon() {
        return options.icon;
    }
}
