/*
 * Runs one sync pass for sales data. doWork hands every upload step from uploads() to the
 * inherited sync method with Schedulers.single(), then each remote-to-local download with
 * Schedulers.io(), and returns what awaitSyncs() reports. The upload list mixes resolve steps with
 * post and patch steps, and its order is a rule: a resolve step must come after the posts whose
 * server ids it copies and before the posts that need them. RxJava's single scheduler is backed by
 * one thread, so work queued there runs one task at a time in the order given, while the io pool
 * may run the downloads side by side.
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.rx.SalesObservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Pushes local route plans, visits, leads, feedback and trips with their notes and activities, and
 * pulls the queued SALES_* requests.
 */
public class SyncSalesWorker extends AbstractBaseWorker {

    public SyncSalesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Moving a step in uploads() changes what later steps can see; for example,
        // syncLocalPostToRemoteVisits follows resolveVisitRoutePlanUpdates, which follows
        // syncLocalPostToRemoteRoutePlans.
        for (Observable<?> upload : uploads()) {
            sync(upload, Schedulers.single());
        }

        SalesObservable salesObservable = SalesObservable.getInstance();
        sync(salesObservable.syncRemoteToLocalVisit(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalVisitType(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalLead(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalLeadType(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalRoutePlan(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalFeedback(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalFeedbackType(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalQuestionnaire(), Schedulers.io());
        sync(salesObservable.syncRemoteToLocalTrip(), Schedulers.io());

        // Called last, once every upload and download has been handed to sync.
        return awaitSyncs();
    }

    /**
     * In dependency order: each resolve step copies the server ids that the posts before it
     * produced into the link rows that the posts after it wait for.
     */
    public static List<Observable<?>> uploads() {
        // Public and static, so the same ordered list is available without a worker; doWork
        // submits it in exactly this order.
        SalesObservable salesObservable = SalesObservable.getInstance();
        return Arrays.asList(
                salesObservable.resolveVisitTargetMarketUpdates(),
                salesObservable.resolveRoutePlanTargetMarketUpdates(),
                salesObservable.syncLocalPostToRemoteRoutePlans(),
                salesObservable.resolveVisitRoutePlanUpdates(),
                salesObservable.resolveVisitProspectUpdates(),
                salesObservable.syncLocalPostToRemoteVisits(),
                salesObservable.syncLocalPostToRemoteVisitNotes(),
                salesObservable.resolveLeadProspectUpdates(),
                salesObservable.resolveLeadVisitUpdates(),
                salesObservable.syncLocalPostToRemoteLeads(),
                salesObservable.syncLocalPatchToRemoteLeads(),
                salesObservable.syncLocalPostToRemoteLeadActivityCall(),
                salesObservable.syncLocalPostToRemoteLeadActivityTask(),
                salesObservable.syncLocalPostToRemoteLeadActivityEvent(),
                salesObservable.syncLocalPostToRemoteLeadNotes(),
                salesObservable.resolveFeedbackProspectUpdates(),
                salesObservable.syncLocalPostToRemoteFeedbackList(),
                salesObservable.syncLocalPostToRemoteTrips(),
                salesObservable.syncLocalPatchToRemoteTrips());
    }
}
