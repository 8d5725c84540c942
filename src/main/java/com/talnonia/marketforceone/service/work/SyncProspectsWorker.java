package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.rx.ProspectsObservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Pushes local target markets, prospects, notes and activities, and pulls the queued CUSTOMERS*
 * requests.
 */
public class SyncProspectsWorker extends AbstractBaseWorker {

    public SyncProspectsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        for (Observable<?> upload : uploads()) {
            sync(upload, Schedulers.single());
        }

        ProspectsObservable prospectsObservable = ProspectsObservable.getInstance();
        sync(prospectsObservable.syncRemoteToLocalProspect(), Schedulers.io());
        sync(prospectsObservable.syncRemoteToLocalProspectType(), Schedulers.io());
        sync(prospectsObservable.syncRemoteToLocalProspectSource(), Schedulers.io());
        sync(prospectsObservable.syncRemoteToLocalTargetMarket(), Schedulers.io());
        sync(prospectsObservable.syncRemoteToLocalTargetMarketType(), Schedulers.io());

        return awaitSyncs();
    }

    /**
     * In dependency order: a target market gets its server id before the prospect links that
     * point at it are resolved, and a prospect before its notes and activities.
     */
    public static List<Observable<?>> uploads() {
        ProspectsObservable prospectsObservable = ProspectsObservable.getInstance();
        return Arrays.asList(
                prospectsObservable.syncLocalPostToRemoteTargetMarkets(),
                prospectsObservable.resolveProspectTargetMarketUpdates(),
                prospectsObservable.syncLocalPostToRemoteProspect(),
                prospectsObservable.syncLocalPostToRemoteProspectNotes(),
                prospectsObservable.syncLocalPostToRemoteProspectActivityCall(),
                prospectsObservable.syncLocalPostToRemoteProspectActivityTask(),
                prospectsObservable.syncLocalPostToRemoteProspectActivityEvent());
    }
}
