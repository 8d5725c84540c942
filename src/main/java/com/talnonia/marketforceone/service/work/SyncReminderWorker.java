/*
 * Checks the local ObjectBox store for prospects, leads, visits and feedback whose liveState is
 * not SYNCED, and keeps warning the user until there are none. getDescription counts each kind and
 * builds the text, and doWork posts or clears one fixed notification based on it. While anything
 * is pending it returns retry, so WorkManager runs it again later with backoff. It only succeeds
 * after a run finds every record synced, and that run removes the notification.
 */
package com.talnonia.marketforceone.service.work;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.SplashActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;

public class SyncReminderWorker extends AbstractBaseWorker {

    public SyncReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Null means all four counts are zero.
        String description = getDescription();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        if (description != null) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext()
                    , "MFFS");

            // Tapping opens SplashActivity; CLEAR_TOP removes activities above an existing
            // SplashActivity in the task.
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 and no flags: every run yields the same PendingIntent for this
            // intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext()
                    , 0, intent, 0);

            // The collapsed view shows a fixed description string; only the expanded BigTextStyle
            // view shows the per-kind counts.
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(getApplicationContext().getString(R.string.msg_syncing_problem))
                    .setContentText(getApplicationContext().getString(R.string.msg_syncing_problem_description_0))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(getApplicationContext().getString(R.string.msg_syncing_problem))
                            .bigText(description))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // Fixed id 1, so each retry replaces the earlier reminder rather than stacking a new
            // one, and the cancel below can find it.
            notificationManager.notify(1, notificationBuilder.build());

            // Retry rather than failure, so WorkManager keeps rescheduling until everything is
            // synced.
            return Result.retry();
        }

        // Clears a reminder left by an earlier run; harmless when none is showing.
        notificationManager.cancel(1);

        return Result.success();
    }

    @SuppressWarnings("ConstantConditions")
    private String getDescription() {
        StringBuilder descriptionBuilder = new StringBuilder();

        long count;
        // Find unsynced Prospects
        count = MFFSObjectbox.getBoxStore().boxFor(ProspectEntity.class).query()
                .notEqual(ProspectEntity_.liveState, "SYNCED")
                .build()
                .count();
        if (count > 0) {
            descriptionBuilder.append(count)
                    .append(getApplicationContext().getString(R.string.msg_syncing_problem_description_1));
        }

        // Find unsynced Leads
        count = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .notEqual(LeadEntity_.liveState, "SYNCED")
                .build()
                .count();
        if (count > 0) {
            // A space goes in only between parts, never before the first one.
            if (descriptionBuilder.length() > 0)
                descriptionBuilder.append(getApplicationContext().getString(R.string.chr_space));
            descriptionBuilder.append(count)
                    .append(getApplicationContext().getString(R.string.msg_syncing_problem_description_2));
        }

        // Find unsynced Visits
        count = MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class).query()
                .notEqual(VisitEntity_.liveState, "SYNCED")
                .build()
                .count();
        if (count > 0) {
            if (descriptionBuilder.length() > 0)
                descriptionBuilder.append(getApplicationContext().getString(R.string.chr_space));
            descriptionBuilder.append(count)
                    .append(getApplicationContext().getString(R.string.msg_syncing_problem_description_3));
        }

        // Find unsynced Feedback
        count = MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class).query()
                .notEqual(FeedbackEntity_.liveState, "SYNCED")
                .build()
                .count();
        if (count > 0) {
            if (descriptionBuilder.length() > 0)
                descriptionBuilder.append(getApplicationContext().getString(R.string.chr_space));
            descriptionBuilder.append(count)
                    .append(getApplicationContext().getString(R.string.msg_syncing_problem_description_4));
        }

        // Example: 3 prospects, 0 leads, 2 visits and 0 feedback give "3" + description_1 + space
        // + "2" + description_3 + description_5. With all four at zero the builder stays empty and
        // null is returned.
        if (descriptionBuilder.length() > 0) {
            descriptionBuilder.append(getApplicationContext().getString(R.string.msg_syncing_problem_description_5));

            return descriptionBuilder.toString();
        }

        return null;
    }
}
