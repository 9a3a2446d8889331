package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' UiSettings (Google Maps needs the Google Play services app,
 * absent here): keeps the my-location button setting.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
