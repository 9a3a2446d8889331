package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' OnMapReadyCallback (Google Maps needs the Google Play services
 * app, absent here).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
