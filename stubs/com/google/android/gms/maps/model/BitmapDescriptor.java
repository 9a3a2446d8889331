package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' BitmapDescriptor (Google Maps needs the Google Play services
 * app, absent here): the drawable resource a marker icon is made from.
 */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
