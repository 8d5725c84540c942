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
     * Starts the product download on the io scheduler and returns without waiting for it.
     */
    @NonNull
    @Override
    public Result doWork() {
        getProducts();

        // Always retry, so WorkManager reschedules this worker with backoff whether or not the
        // download succeeded.
        return Result.retry();
    }

    private void getProducts() {
        compositeDisposable.add(ProductsObservable.getInstance().syncRemoteToLocalProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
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
                    }
                })
        );
    }
}
