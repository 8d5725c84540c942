package com.talnonia.marketforceone.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talnonia.marketforceone.service.work.SyncMessagesWorker;
import com.talnonia.marketforceone.service.work.SyncProspectsWorker;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;
import com.talnonia.marketforceone.service.work.SyncUsersWorker;

/**
 * Started after every local save: enqueues the four workers that push local records (prospects,
 * sales, messages, users), each waiting for a network connection. Each worker is unique work
 * under its class name; a new start replaces the one still waiting or backing off, so saves do not
 * pile up copies.
 */
public class SyncWorkersIntentService extends IntentService {

    public SyncWorkersIntentService() {
        super("SyncWorkersIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        enqueue(SyncProspectsWorker.class);
        enqueue(SyncSalesWorker.class);
        enqueue(SyncMessagesWorker.class);
        enqueue(SyncUsersWorker.class);
    }

    private void enqueue(Class<? extends ListenableWorker> workerClass) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        WorkManager.getInstance(this).enqueueUniqueWork(workerClass.getName(), ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(workerClass).setConstraints(constraints).build());
    }
}
