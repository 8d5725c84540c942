package com.talnonia.marketforceone.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.service.work.SyncProspectsWorker;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.core.Observable;

/** What the location, route-plan and trip tests do on screen: taps, messages, maps, fixes, uploads. */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper drains (which also lets ButterKnife take the next tap). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The message of the cookie bar on screen, or null. */
    public static String cookie(Activity activity) {
        View cookie = activity.findViewById(android.R.id.content).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        if (cookie == null) return null;
        for (int i = 0; i < ((ViewGroup) cookie).getChildCount(); i++)
            if (((ViewGroup) cookie).getChildAt(i) instanceof TextView)
                return ((TextView) ((ViewGroup) cookie).getChildAt(i)).getText().toString();
        return null;
    }

    public static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The device reports a fix, as its GPS would. */
    public static void moveTo(double latitude, double longitude) {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix(latitude, longitude));
        idle();
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The map the screen's map fragment hands out. */
    public static GoogleMap map(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.google_map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /** Runs the uploads of SyncProspectsWorker, then those of SyncSalesWorker, as the workers do. */
    public static void upload() {
        for (Observable<?> upload : SyncProspectsWorker.uploads()) upload.subscribe(item -> {
        }, Throwable::printStackTrace);
        for (Observable<?> upload : SyncSalesWorker.uploads()) upload.subscribe(item -> {
        }, Throwable::printStackTrace);
    }
}
