package com.appolica.interactiveinfowindow.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Stand-in for the interactive-info-window library's MapInfoWindowFragment (that library is not
 * served by Maven Central, and the Google map inside it needs the Google Play services app). Its
 * view is the stand-in map with a container for info windows on top. The InfoWindowManager exists
 * as soon as the view does; the map is handed out later, on the main thread.
 */
public class MapInfoWindowFragment extends Fragment {
    private GoogleMap map;
    private InfoWindowManager infoWindowManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        map = new GoogleMap(inflater.getContext());
        root.addView(map.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout windows = new FrameLayout(inflater.getContext());
        // A fixed id, so that a window restored with the fragment finds its container again.
        windows.setId(android.R.id.widget_frame);
        root.addView(windows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindowManager = new InfoWindowManager(getChildFragmentManager(), windows);
        infoWindowManager.setMap(map);
        return root;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public InfoWindowManager infoWindowManager() {
        return infoWindowManager;
    }
}
