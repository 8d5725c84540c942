// Stands in for MapAnimator (com.logicbeanzs:uberpolylineanimation), which no registry serves and
// which animates a route on a real Google map: the map here is the plain stand-in GoogleMap, so
// this draws the route at once as one polyline in the primary colour.
package com.logicbeanzs.uberpolylineanimation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class MapAnimator {
    private static MapAnimator instance;

    private int primaryLineColor;
    private int secondaryLineColor;

    private MapAnimator() {
    }

    public static synchronized MapAnimator getInstance() {
        if (instance == null) instance = new MapAnimator();
        return instance;
    }

    public void setPrimaryLineColor(int color) {
        primaryLineColor = color;
    }

    public void setSecondaryLineColor(int color) {
        secondaryLineColor = color;
    }

    public void animateRoute(GoogleMap googleMap, List<LatLng> route) {
        googleMap.addPolyline(new PolylineOptions().addAll(route).color(primaryLineColor).width(8F));
    }
}
