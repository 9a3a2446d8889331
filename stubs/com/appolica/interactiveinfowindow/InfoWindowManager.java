package com.appolica.interactiveinfowindow;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the interactive-info-window library's InfoWindowManager (that library is not served
 * by Maven Central). Shows one InfoWindow at a time: its fragment goes into the map fragment's
 * window container, placed over the marker's point and kept there as the camera moves; a tap on
 * the map away from the markers hides it.
 */
public class InfoWindowManager {

    public interface WindowShowListener {
        void onWindowShowStarted(InfoWindow infoWindow);

        void onWindowShown(InfoWindow infoWindow);

        void onWindowHideStarted(InfoWindow infoWindow);

        void onWindowHidden(InfoWindow infoWindow);
    }

    private final FragmentManager fragmentManager;
    private final ViewGroup container;
    private GoogleMap map;
    private InfoWindow current;
    private WindowShowListener listener;

    public InfoWindowManager(FragmentManager fragmentManager, ViewGroup container) {
        this.fragmentManager = fragmentManager;
        this.container = container;
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
    }

    /** Stand-in only: the map the windows hang over. */
    public void setMap(GoogleMap map) {
        this.map = map;
        map.setOnCameraMoveListener(this::place);
        map.setOnMapClickListener(point -> {
            if (current != null) {
                hide();
            }
        });
    }

    public void setWindowShowListener(WindowShowListener listener) {
        this.listener = listener;
    }

    /** Hides the window if it is the one shown; otherwise shows it instead of the one shown. */
    public void toggle(InfoWindow window, boolean animated) {
        if (current != null) {
            boolean shown = current.equals(window);
            hide();
            if (shown) {
                return;
            }
        }
        if (listener != null) {
            listener.onWindowShowStarted(window);
        }
        current = window;
        fragmentManager.beginTransaction().replace(container.getId(), window.getWindowFragment()).commitNow();
        container.setVisibility(View.VISIBLE);
        place();
        if (listener != null) {
            listener.onWindowShown(window);
        }
    }

    private void hide() {
        InfoWindow window = current;
        if (listener != null) {
            listener.onWindowHideStarted(window);
        }
        fragmentManager.beginTransaction().remove(window.getWindowFragment()).commitNow();
        current = null;
        container.setVisibility(View.INVISIBLE);
        if (listener != null) {
            listener.onWindowHidden(window);
        }
    }

    private void place() {
        if (current == null || map == null) {
            return;
        }
        Point p = map.toScreenLocation(current.getPosition());
        container.setTranslationX(p.x - container.getWidth() / 2f);
        container.setTranslationY(p.y - current.getMarkerSpec().getOffsetY() - container.getHeight());
    }
}
