/*
 * Runs the remote-to-local area sync stream as a WorkManager job, using AbstractBaseWorker's
 * runningSyncs count, compositeDisposable and syncFailed flag.
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.rx.LocationsObservable;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class SyncLocationsWorker extends AbstractBaseWorker {

    public SyncLocationsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * The sync is started here and runs on the io scheduler. doWork waits for it to finish
     * before returning.
     */
    @NonNull
    @Override
    public Result doWork() {
        syncAreas();

        // Retry on failure, so WorkManager reschedules this worker with backoff.
        return awaitSyncs();
    }

    private void syncAreas() {
        // Registers before subscribing so the stream is counted before it can end; doFinally's
        // arriveAndDeregister then drops it once on completion, error or disposal.
        runningSyncs.register();
        compositeDisposable.add(LocationsObservable.getInstance().syncRemoteToLocalArea()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<AreaEntity>() {
                    // Emitted areas need no handling here; only how the stream ends matters.
                    @Override
                    public void onNext(@NonNull AreaEntity areaEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This shared flag is what turns the run into a retry when awaitSyncs
                        // returns.
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }
}
