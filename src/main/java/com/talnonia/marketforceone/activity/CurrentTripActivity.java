/*
 * Shows one stored trip while it runs. subscribeToData loads the trip by the bundle's local id and
 * fills the start labels. Each onResume asks the map fragment for its map and starts high-rate
 * location updates, which onPause removes again. Every fix replaces lastLocation and redraws, and
 * drawMap waits for both map and trip, so these calls may complete in any order. Ending saves the
 * trip through SalesObservable with the typed name and that fix, then starts the sync service.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.TripDAO;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.dialog.TripDestinationNameDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The driver's running trip: its start point and time on a map with the driver's position. Ending
 * it asks for the destination's name and records the last location fix as the end point.
 */
public class CurrentTripActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.tb_current_trip)
    protected Toolbar tbCurrentTrip;
    @BindView(R.id.tv_start_point)
    protected TextView tvStartPoint;
    @BindView(R.id.tv_start_time)
    protected TextView tvStartTime;

    /**
     * Local id of the trip, read from bundle_local_id; the save in endTrip looks the trip up again
     * by this id.
     */
    private long localId;
    /**
     * Null when no trip has that id; then the labels stay empty, nothing is drawn and the end
     * button does nothing.
     */
    private TripEntity trip;
    /**
     * Set by onMapReady; null until then, which keeps drawMap from running.
     */
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Created on each resume and cleared on pause.
     */
    private LocationCallback locationCallback;
    /**
     * The newest fix; null until the first one arrives, which keeps the trip from ending.
     */
    private Location lastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_trip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getMapAsync runs onMapReady again on every resume, so the map is redrawn with the
        // current fix.
        mapFragment.getMapAsync(this);
        trackLocation();
    }

    @Override
    protected void onPause() {
        // Updates are requested again on resume, so each pause removes the current callback.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        super.onPause();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        drawMap();
    }

    @Override
    protected void setData() {
        super.setData();
        localId = mBundle.getLong("bundle_local_id");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbCurrentTrip);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();
        trip = TripDAO.getInstance().get(localId);
        if (trip == null) return;

        TripStartPointEntity startPoint = trip.getStartPoint().getTarget();
        if (startPoint != null) tvStartPoint.setText(startPoint.getName());
        // The start time is shown only when set, after the started-on text, as the day, short
        // month name and 24-hour time.
        if (trip.getStartTime() != null)
            tvStartTime.setText(getString(R.string.msg_started_on).concat(trip.getStartTime("dd MMM | HH:mm")));
    }

    private void trackLocation() {
        // Zero interval, zero max wait and zero smallest displacement ask for each fix as soon as
        // it is available, unbatched and however little the device moved.
        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0)
                .setMaxWaitTime(0)
                .setSmallestDisplacement(0);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Fixes are ignored while currentUser is null, so lastLocation stays unchanged.
                if (locationResult == null || currentUser == null) return;

                lastLocation = locationResult.getLastLocation();
                // Each fix redraws the map, moving the driver's marker and the camera.
                drawMap();
            }
        };

        // Without location permission no updates come, and ending the trip shows the
        // determining-location toast.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Marks the start point and the driver's last fix. Skipped until both the map and the trip are
     * there.
     */
    private void drawMap() {
        if (googleMap == null || trip == null) return;

        // Clearing first keeps one start marker and one driver marker instead of adding new ones
        // with every fix.
        googleMap.clear();

        TripStartPointEntity startPoint = trip.getStartPoint().getTarget();
        if (startPoint != null && startPoint.getLatitude() != null && startPoint.getLongitude() != null) {
            LatLng start = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
            googleMap.addMarker(new MarkerOptions().title(startPoint.getName()).position(start));
            // The camera centres on the start point only until the first fix; after that it
            // follows the driver.
            if (lastLocation == null) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start, 17));
        }

        if (lastLocation != null) {
            LatLng me = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            googleMap.addMarker(new MarkerOptions().title(getString(R.string.msg_me)).position(me));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(me, 17));
        }
    }

    @OnClick(R.id.mbtn_end_trip)
    protected void endTrip() {
        // Without a loaded trip the button does nothing.
        if (trip == null) return;

        if (lastLocation == null) {
            Toast.makeText(this, R.string.msg_determining_location, Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog is dismissed only when the save succeeds; on error it stays open and the
        // message is shown, so the user can save again.
        TripDestinationNameDialog dialog = new TripDestinationNameDialog(this);
        dialog.setOnSave((destinationNameDialog, name) -> {
            // The fix at the moment of saving is the end point.
            LatLng endPoint = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            // The trip is read from the store again by localId at save time rather than reusing
            // the field.
            compositeDisposable.add(SalesObservable.getInstance()
                    .updateLocalTrip(TripDAO.getInstance().get(localId), name, endPoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tripEntity -> {
                                destinationNameDialog.dismiss();
                                // COMPLETE returns to HomeActivity and clears this screen and the
                                // start screen above it.
                                new CompleteDialog(this, getString(R.string.msg_trip_ended_successfully),
                                        CompleteDialog.Type.COMPLETE).show();
                                // Syncing starts only after the local save succeeds.
                                startService(new Intent(this, SyncWorkersIntentService.class));
                            },
                            throwable -> showErrorMessage(throwable.getLocalizedMessage())));
        });
        dialog.show();
    }
}
