package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Base of the sync workers: holds the subscriptions a worker starts in doWork.
 */
public abstract class AbstractBaseWorker extends Worker {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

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
        compositeDisposable.add(observable
                .subscribeOn(scheduler)
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(@NonNull T t) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }
}
