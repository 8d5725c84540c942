// Stands in for Play services' LocationSettingsResponse (play-services-location), whose settings
// check needs the Google Play services app and never completes here: the result of a passed
// check of the stand-in SettingsClient.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
