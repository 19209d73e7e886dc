package com.galririo.threesixty.ecom.utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Marker and camera helpers for Google Maps. A null map is ignored.
 */
public class MapUtils {

    /**
     * An icon of 0 keeps the default marker. With showInfo the marker's title bubble opens at once.
     */
    public static void addMarker(GoogleMap map, String title, String snippet, LatLng position,
            int iconResId, boolean showInfo) {
        if (map == null || position == null) {
            return;
        }
        MarkerOptions options = new MarkerOptions().position(position).title(title)
                .snippet(snippet);
        if (iconResId != 0) {
            options.icon(BitmapDescriptorFactory.fromResource(iconResId));
        }
        Marker marker = map.addMarker(options);
        if (showInfo && marker != null) {
            marker.showInfoWindow();
        }
    }

    public static void moveCamera(GoogleMap map, LatLng position, float zoom) {
        if (map != null && position != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        }
    }
}
