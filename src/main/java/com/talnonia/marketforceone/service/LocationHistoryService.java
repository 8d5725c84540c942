package com.talnonia.marketforceone.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.network.Network;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Started from HomeActivity: records the user's location history. Every fix is stored as a
 * LOCAL_POST row and, when online, the rows not yet synced are then uploaded. Both run on
 * Schedulers.single(), the thread of the other uploads, so the upload sees the rows just stored.
 */
public class LocationHistoryService extends Service {

    private static final long LOCATION_INTERVAL = 300000L;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FusedLocationProviderClient fusedLocationProviderClient;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) return;

            for (Location location : locationResult.getLocations()) {
                UserLocationHistoryEntity history = new UserLocationHistoryEntity();
                history.setLatitude(location.getLatitude());
                history.setLongitude(location.getLongitude());

                compositeDisposable.add(ProspectsObservable.getInstance().addLocalUserLocationHistory(history)
                        .subscribeOn(Schedulers.single())
                        .subscribe(userLocationHistoryEntity -> {
                        }, Timber::e));
            }

            // Offline, the rows wait for the next fix or for SyncUsersWorker.
            if (Network.getInstance().isConnected(LocationHistoryService.this)) {
                compositeDisposable.add(UsersObservable.getInstance().addRemoteUserLocationHistory()
                        .subscribeOn(Schedulers.single())
                        .subscribe(userLocationHistoryEntity -> {
                        }, Timber::e));
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a location permission there is nothing to record; a later start tries again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // Started again from each new HomeActivity; the updates are asked for once.
        if (fusedLocationProviderClient == null) {
            LocationRequest locationRequest = new LocationRequest()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(LOCATION_INTERVAL);

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
