// Stands in for Play services' LocationCallback (play-services-location), whose fused provider
// needs the Google Play services app and never delivers a fix here: receives the fixes the
// stand-in FusedLocationProviderClient takes from Android's LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
