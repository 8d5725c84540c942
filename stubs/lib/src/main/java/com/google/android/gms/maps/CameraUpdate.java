// Stands in for Google Maps' CameraUpdate (play-services-maps), whose map needs the Google Play
// services app and can't run here: where the camera is asked to go, kept for tests to read.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The centre: the given point, or the centre of the given bounds. */
    public LatLng getTarget() {
        return target;
    }

    /** The zoom asked for; NaN when the camera fits bounds. */
    public float getZoom() {
        return zoom;
    }

    /** The bounds to fit, or null. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
