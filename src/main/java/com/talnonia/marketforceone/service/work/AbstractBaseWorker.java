package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Phaser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Base of the sync workers: holds the subscriptions a worker starts in doWork, and counts the
 * ones still running so that doWork can wait for them.
 */
public abstract class AbstractBaseWorker extends Worker {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One party for each sync still running, plus one for doWork, which waits in awaitSyncs.
     */
    protected final Phaser runningSyncs = new Phaser(1);
    protected volatile boolean syncFailed;

    public AbstractBaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Subscribes on the given scheduler; items are ignored and failures only logged. Uploads are
     * passed Schedulers.single() (as in SyncService and LocationHistoryService): they run one after
     * another in the order subscribed, so a later pass sees the live states an earlier one stored
     * and does not post the same record again.
     */
    protected <T> void sync(Observable<T> observable, Scheduler scheduler) {
        runningSyncs.register();
        compositeDisposable.add(observable
                .subscribeOn(scheduler)
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(@NonNull T t) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Waits until every sync this worker started has ended. A failed sync makes WorkManager run
     * the worker again with backoff.
     */
    protected Result awaitSyncs() {
        runningSyncs.arriveAndAwaitAdvance();
        return syncFailed ? Result.retry() : Result.success();
    }
}
