/*
 * Runs one sync pass for user data: the location-history upload goes to the inherited sync method
 * on Schedulers.single(), as the other workers' uploads do, getRemoteRestrictedUser goes on
 * Schedulers.io(), and doWork returns awaitSyncs().
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.rx.UsersObservable;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Pushes the local location history and pulls the queued USERS requests.
 */
public class SyncUsersWorker extends AbstractBaseWorker {

    public SyncUsersWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        sync(UsersObservable.getInstance().addRemoteUserLocationHistory(), Schedulers.single());

        sync(UsersObservable.getInstance().getRemoteRestrictedUser(), Schedulers.io());

        return awaitSyncs();
    }
}
