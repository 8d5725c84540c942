// Stands in for Google Maps' Circle (play-services-maps), whose map needs the Google Play services
// app and can't run here: a circle kept by the stand-in GoogleMap, readable by tests.
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.center;
    }

    /** In metres. */
    public double getRadius() {
        return options.radius;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }
}
