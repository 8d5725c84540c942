/*
 * Pulls the queued calculator requests down from the server into local storage. doWork starts one
 * sync through the base class, then blocks in awaitSyncs until it ends. A failure makes the worker
 * return retry, otherwise it returns success.
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.rx.CalculatorsObservable;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Calculators are never edited locally, so this worker only pulls the queued CALCULATORS requests.
 */
public class SyncCalculatorsWorker extends AbstractBaseWorker {

    public SyncCalculatorsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The pull runs on Schedulers.io(), not Schedulers.single(), so it does not wait in line
        // behind the uploads that share that thread.
        sync(CalculatorsObservable.getInstance().syncRemoteToLocalCalculator(), Schedulers.io());

        // Without this wait, doWork would return while the subscription was still running.
        return awaitSyncs();
    }
}
