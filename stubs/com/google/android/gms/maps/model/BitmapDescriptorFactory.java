package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' BitmapDescriptorFactory (Google Maps needs the Google Play
 * services app, absent here).
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
