package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;

import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.rx.ProductsObservable;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class SyncProductsWorker extends AbstractBaseWorker {

    private final CountDownLatch syncDone = new CountDownLatch(1);
    private volatile boolean syncSucceeded;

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
        try {
            syncDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }

        // Retry only when the download did not succeed, so WorkManager reschedules this worker
        // with backoff.
        return syncSucceeded ? Result.success() : Result.retry();
    }

    private void getProducts() {
        compositeDisposable.add(ProductsObservable.getInstance().syncRemoteToLocalProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(syncDone::countDown)
                .subscribeWith(new DisposableObserver<ProductEntity>() {
                    @Override
                    public void onNext(@NonNull ProductEntity iProductEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        syncSucceeded = true;
                    }
                })
        );
    }
}
