// Stands in for Play services' SettingsClient (play-services-location), whose settings check needs
// the Google Play services app and never completes here. This one asks Android's LocationManager:
// the check passes when the GPS or network provider is enabled, and otherwise fails with a
// ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the device's location
// settings. A run switches providers through ShadowLocationManager.setProviderEnabled.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (enabled(locationManager, LocationManager.GPS_PROVIDER) || enabled(locationManager, LocationManager.NETWORK_PROVIDER))
            return Tasks.forResult(new LocationSettingsResponse());

        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location services are off", resolution)));
    }

    private static boolean enabled(LocationManager locationManager, String provider) {
        return locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider);
    }
}
