package com.talnonia.marketforceone.common.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Map helpers.
 */
public class MF1MapsUtil {

    private MF1MapsUtil() {
    }

    /**
     * The distance between two points in metres, along the WGS84 ellipsoid.
     */
    public static float distanceBetween(LatLng start, LatLng end) {
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }
}
