package com.talnonia.marketforceone.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.droidnet.DroidNet;
import com.google.android.libraries.places.api.Places;
import com.pusher.pushnotifications.PushNotifications;
import com.squareup.picasso.PicassoProvider;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.service.work.SyncReminderWorker;

import io.intercom.android.sdk.Intercom;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The app's Application: holds the application context that the rest of the code reaches through
 * getContext, opens the ObjectBox store at start and sets up what the rest of the code relies on:
 * logging, the "MFFS" notification channel, Intercom, Pusher Beams, Places, network monitoring and
 * the unsynced data reminder. It also hands WorkManager its configuration, so WorkManager starts on
 * first use without the library's manifest provider.
 */
public class MF1Application extends Application implements Configuration.Provider {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // List rows are inflated from this context, so it carries the app's theme.
        setTheme(R.style.AppTheme);
        context = getApplicationContext();
        MFFSObjectbox.init(this);

        Timber.plant(new Timber.DebugTree());

        createNotificationChannel();

        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id));

        // HomeActivity and MessagesObservable add device interests; the pushes arrive at
        // MessagingService.
        PushNotifications.start(this, getString(R.string.pusher_instance_id));

        Places.initialize(this, getString(R.string.google_maps_key));

        // Picasso.get() reads the context its manifest provider would hand it.
        new PicassoProvider().attachInfo(this, null);

        DroidNet.init(this);

        scheduleSyncReminder();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * The channel the push and reminder notifications are posted to; they are posted with maximum
     * priority.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MFFS", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * SyncReminderWorker checks for unsynced records. It retries (with backoff) while any remain,
     * so it runs as periodic work that keeps checking after a clean run. KEEP leaves an already
     * scheduled reminder as it is.
     */
    private void scheduleSyncReminder() {
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("SyncReminderWorker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SyncReminderWorker.class, 1, TimeUnit.HOURS).build());
    }
}
