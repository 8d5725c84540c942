/*
 * Runs the remote-to-local product sync stream as a WorkManager job, counted in
 * AbstractBaseWorker's runningSyncs and held in its compositeDisposable so awaitSyncs can wait for
 * it.
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.rx.ProductsObservable;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class SyncProductsWorker extends AbstractBaseWorker {

    public SyncProductsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Starts the product download on the io scheduler and waits for it to finish.
     */
    @NonNull
    @Override
    public Result doWork() {
        getProducts();

        // Retry on failure, so WorkManager reschedules this worker with backoff.
        return awaitSyncs();
    }

    private void getProducts() {
        // Registration must come before the subscription; doFinally then deregisters exactly once,
        // whether the stream completes, fails or is disposed.
        runningSyncs.register();
        compositeDisposable.add(ProductsObservable.getInstance().syncRemoteToLocalProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<ProductEntity>() {
                    // Products are not handled one by one here; the worker only needs the stream
                    // to end.
                    @Override
                    public void onNext(@NonNull ProductEntity iProductEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Marks the run as failed for awaitSyncs; the error is also logged.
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
