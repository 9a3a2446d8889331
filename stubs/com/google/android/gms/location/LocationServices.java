package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for play-services-location's LocationServices (the fused location provider needs the
 * Google Play services app, absent here).
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
