// Stands in for Google Maps' OnMapReadyCallback (play-services-maps), whose map needs the Google
// Play services app and can't run here: told when the stand-in map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
