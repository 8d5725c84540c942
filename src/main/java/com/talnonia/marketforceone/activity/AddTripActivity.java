/*
 * Lets the user start a trip by combining a live location fix, a place name and a list of picked
 * users, then saves the trip locally and opens the current-trip screen. setUI hands the users list
 * to the adapter, so it relies on setData having already created that list, the trip and the start
 * point. onResume asks for the map and starts location updates, and onPause stops them. Each
 * location callback writes into the shared start point, redraws the single marker and stores each
 * reported location as history in the background. startTrip refuses to save until the start point
 * has both coordinates and the place name has at least two characters.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.ui.recycleradapter.TripUsersRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class AddTripActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Request code that links the multi-user picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_USERS = 1;
    @BindView(R.id.tb_add_trip)
    protected Toolbar tbAddTrip;
    @BindView(R.id.til_where_are_you)
    protected TextInputLayout tilWhereAreYou;
    @BindView(R.id.tiet_where_are_you)
    protected TextInputEditText tietWhereAreYou;
    @BindView(R.id.til_users)
    protected TextInputLayout tilUsers;
    @BindView(R.id.rv_users)
    protected RecyclerView rvUsers;
    /**
     * Users chosen for the trip. The adapter shows this same list object, so addUsers refills it
     * in place rather than replacing it.
     */
    private List<RestrictedUserEntity> users;
    private TripEntity trip;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Shared start point. Location callbacks fill it, onMapReady and startTrip read it, and
     * startTrip names it from the text field just before saving.
     */
    private TripStartPointEntity startPoint;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Kept as a field so onPause can unregister the same callback that setStartPoint registered.
     */
    private LocationCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_trip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is requested on each resume. onMapReady draws the marker only if a fix has
        // already arrived.
        mapFragment.getMapAsync(this);
        // Builds and registers a new callback on every resume, after onPause has removed the
        // previous one.
        setStartPoint();
    }

    @Override
    protected void onPause() {
        // Both may still be null if the activity pauses before setStartPoint has run.
        if (fusedLocationProviderClient != null && locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are read, so a cancelled pick leaves the current user list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_USERS) {
                Bundle bundle = intent.getBundleExtra("extra_data");
                long[] localIds = bundle.getLongArray("bundle_users_local_ids");

                addUsers(localIds);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // If no fix has arrived yet, the coordinates are null and nothing is drawn. The first
        // location callback then draws the marker instead.
        addStartPointMarker(googleMap, startPoint.getLatitude(), startPoint.getLongitude());
    }

    @Override
    protected void setData() {
        super.setData();
        // Fresh, empty entities: the start point has no coordinates until a location callback
        // fills them.
        trip = new TripEntity();
        startPoint = new TripStartPointEntity();
        users = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddTrip);

        // Must be set here because onResume calls getMapAsync on it.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);

        // Turns off the list's own nested scrolling, so it does not scroll separately inside its
        // parent.
        rvUsers.setNestedScrollingEnabled(false);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        rvUsers.setAdapter(new TripUsersRecyclerAdapter(users));
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.mbtn_add_users)
    protected void addUsers() {
        Intent intent = new Intent(this, SelectMultipleUsersActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_USERS);
    }

    @OnClick(R.id.mbtn_start_trip)
    protected void startTrip() {
        // Clears errors left by an earlier attempt, so only the current failure is shown.
        tilWhereAreYou.setError(null);
        tilUsers.setError(null);

        // Without a fix there is no start point to save, so the user is told the location is still
        // being determined.
        if (startPoint.getLatitude() == null || startPoint.getLongitude() == null) {
            Toast.makeText(this, R.string.msg_determining_location, Toast.LENGTH_LONG).show();
            return;
        }

        // Counts characters in the field: "A" (1) is rejected, while "AB" (2) passes.
        if (tietWhereAreYou.length() < 2) {
            tilWhereAreYou.setError(getString(R.string.msg_where_are_you_required));
            return;
        }

        tilWhereAreYou.setError(null);
        tilUsers.setError(null);

        // The start time is the moment the button is pressed, not when the save finishes.
        trip.setStartTime(Calendar.getInstance().getTime());

        startPoint.setName(tietWhereAreYou.getText().toString());

        // The save runs on the io scheduler and its result is handled on the main thread. The
        // subscription is added to compositeDisposable.
        compositeDisposable.add(
                SalesObservable
                        .getInstance()
                        .addLocalTrip(trip, startPoint, users)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                tripLog -> {
                                    // Passes the trip's local id, read once the save has emitted,
                                    // to CurrentTripActivity in the shared bundle.
                                    mBundle.putLong("bundle_local_id", trip.getLocalId());

                                    Intent intent = new Intent(this, CurrentTripActivity.class);
                                    intent.putExtra("extra_data", mBundle);
                                    startActivity(intent);
                                },
                                throwable -> showErrorMessage(throwable.getLocalizedMessage())
                        )
        );
    }

    private void setStartPoint() {
        // Asks for high-accuracy updates with zero interval, zero max wait and zero smallest
        // displacement. Fixes therefore arrive as often as the provider can give them, with no
        // batching delay or distance filter.
        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0)
                .setMaxWaitTime(0)
                .setSmallestDisplacement(0);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Updates are ignored entirely while currentUser is null.
                if (locationResult == null || currentUser == null) return;

                // Only the last location in a batch becomes the start point. Every location in the
                // batch is still written to history below.
                startPoint.setLatitude(locationResult.getLastLocation().getLatitude());
                startPoint.setLongitude(locationResult.getLastLocation().getLongitude());

                addStartPointMarker(googleMap, startPoint.getLatitude(), startPoint.getLongitude());

                // Each location is saved as its own history record. Success does nothing and
                // failures are only logged.
                for (Location location : locationResult.getLocations()) {
                    UserLocationHistoryEntity history = new UserLocationHistoryEntity();

                    history.setLatitude(location.getLatitude());
                    history.setLongitude(location.getLongitude());

                    compositeDisposable.add(
                            ProspectsObservable
                                    .getInstance()
                                    .addLocalUserLocationHistory(history)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            userLocationHistoryEntity -> {

                                            },
                                            Timber::e
                                    )
                    );
                }
            }
        };

        fusedLocationProviderClient = LocationServices
                .getFusedLocationProviderClient(this);

        // If neither fine nor coarse permission is granted, no updates are requested. The start
        // point then stays empty and startTrip keeps showing the determining-location message.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
        );
    }

    /**
     * Called from both onMapReady and the location callback. It returns early while the map or a
     * coordinate is missing, so whichever of the two runs last draws the marker.
     */
    private void addStartPointMarker(GoogleMap googleMap, Double latitude, Double longitude) {
        if (googleMap == null || latitude == null || longitude == null) return;

        // Clearing first leaves exactly one "me" marker after each new fix.
        googleMap.clear();

        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.title(getString(R.string.msg_me)).position(latLng);

        googleMap.addMarker(markerOptions);

        // Animates the camera to centre on the fix at zoom level 17.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    /**
     * Replaces the selection with the entities for the returned ids. It then notifies the adapter,
     * since the adapter holds this same list.
     */
    private void addUsers(long[] localIds) {
        users.clear();
        users.addAll(RestrictedUserDAO.getInstance().getRestrictedUserEntities(localIds));

        rvUsers.getAdapter().notifyDataSetChanged();
    }
}
