package com.talnonia.marketforceone.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.network.Network;
import com.talnonia.marketforceone.service.work.SyncProspectsWorker;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Started from HomeActivity: runs one pass of the local to remote uploads at once, without waiting
 * for WorkManager, then stops. Prospects go before sales so that sales records linked to a prospect
 * or target market created offline can be posted in the same pass. The uploads share
 * Schedulers.single() with the sync workers, so a pass never overlaps another.
 */
public class SyncService extends Service {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Offline, the workers enqueued by SyncWorkersIntentService do the uploads once connected.
        if (!Network.getInstance().isConnected(this)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        List<Observable<?>> uploads = new ArrayList<>(SyncProspectsWorker.uploads());
        uploads.addAll(SyncSalesWorker.uploads());
        uploads.add(UsersObservable.getInstance().addRemoteUserLocationHistory());

        for (Observable<?> upload : uploads) {
            compositeDisposable.add(upload.subscribeOn(Schedulers.single()).subscribe(item -> {
            }, Timber::e));
        }

        // Queued behind the uploads on the same thread, so it runs once they are done.
        compositeDisposable.add(Schedulers.single().scheduleDirect(() -> stopSelf(startId)));

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
