/*
 * Receives push data messages, shows a notification that opens HomeActivity for some of them, and
 * records a sync request for them in the local database. onMessageReceived first calls setData to
 * load the signed-in user. Only when a user is known does it pass the data map to the notification
 * handlers and to remoteToLocalSync, and each of those checks the notification_type value itself
 * and ignores other types. Whether or not a user is known, it then cancels all earlier WorkManager
 * requests and queues the seven sync workers.
 */
package com.talnonia.marketforceone.service.messagingservice;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.data.converter.AbstractBaseConverter;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.service.work.SyncCalculatorsWorker;
import com.talnonia.marketforceone.service.work.SyncLocationsWorker;
import com.talnonia.marketforceone.service.work.SyncMessagesWorker;
import com.talnonia.marketforceone.service.work.SyncProductsWorker;
import com.talnonia.marketforceone.service.work.SyncProspectsWorker;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;
import com.talnonia.marketforceone.service.work.SyncUsersWorker;

import java.util.Map;
import java.util.Random;

import timber.log.Timber;

public class MessagingService extends com.pusher.pushnotifications.fcm.MessagingService {

    protected Bundle mBundle;

    // Notification types
    public static String NOTIFICATION_TYPE_SYNC = "SYNC";
    /**
     * Values of the notification_type entry; the handlers compare them ignoring case, so
     * "sales_lead_referral" also matches.
     */
    public static String NOTIFICATION_TYPE_SALES_LEAD_REFERRAL = "SALES_LEAD_REFERRAL";
    public static String NOTIFICATION_TYPE_SALES_VISIT_OWNER = "SALES_VISIT_OWNER";
    public static String NOTIFICATION_TYPE_SALES_ROUTE_PLAN_ASSIGNMENT = "SALES_ROUTE_PLAN_ASSIGNMENT";
    public static String NOTIFICATION_TYPE_MESSAGE = "MESSAGE";

    // Notifications Map Keys
    public static String KEY_ENDPOINT = "endpoint";
    /**
     * Keys looked up in the message's data map; a missing key gives null, which is passed on as-is
     * for id, title, message, endpoint and action.
     */
    public static String KEY_ACTION = "action";
    public static String KEY_ID = "id";
    public static String KEY_NOTIFICATION_ID = "notification_id";
    public static String KEY_NOTIFICATION_TYPE = "notification_type";
    public static String KEY_NOTIFICATION_TITLE = "notification_title";
    public static String KEY_NOTIFICATION_MESSAGE = "notification_message";

    // Action Types
    public static String ACTION_CREATED = "CREATED";
    public static String ACTION_UPDATED = "UPDATED";
    public static String ACTION_DELETED = "DELETED";

    /**
     * Signed-in user, filled by setData; while it is null no notification is shown and no sync
     * request is stored.
     */
    protected AuthEntity currentUser;
    protected AuthDAO authDAO;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.tag("@@@fcm").i("Received!");
        Timber.tag("@@@fcm").i(new Gson().toJson(remoteMessage.getData()));

        // Must run before the null check below, because it is what loads currentUser for this
        // message.
        setData();

        // Every handler gets the same map and tests the type on its own, so one message can both
        // show a notification and store a sync request: type SALES_VISIT_OWNER does both, while
        // SYNC only stores the request.
        if (currentUser != null) {
            // Sales Leads Referral Notification
            salesLeadsReferralNotification(remoteMessage.getData());
            // Sales Visits Owner Notification
            salesVisitsOwnerNotification(remoteMessage.getData());
            // Sales Route Plan Assignment Notification
            salesRoutePlanNotification(remoteMessage.getData());

            // Remote to Local Sync
            remoteToLocalSync(remoteMessage.getData());
        }

        // Sync Work Requests
        WorkManager workManager = WorkManager.getInstance(this);
        // Each queued worker waits until the device has a connected network before it starts.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Cancels every request of this app's WorkManager, not only the sync workers queued here,
        // so earlier queued or running work is stopped before the new set of seven is added.
        workManager.cancelAllWork();

        // The seven requests have no ordering between them, so WorkManager may run them in any
        // order or at the same time.
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncProspectsWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncSalesWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncProductsWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncMessagesWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncUsersWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncCalculatorsWorker.class)
                .setConstraints(constraints).build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(SyncLocationsWorker.class)
                .setConstraints(constraints).build());
    }

    /**
     * Reloads the user from the AuthDAO singleton on each message. When the DAO returns null,
     * currentUser keeps the value it already had on this service instance, which is null on first
     * use. mBundle is replaced by a fresh empty Bundle.
     */
    protected void setData() {
        // AuthDAO
        authDAO = AuthDAO.getInstance();

        if (authDAO.getCurrentUser() != null)
            currentUser = authDAO.getCurrentUser();

        mBundle = new Bundle();
    }

    // Sales Lead Referral Notification
    private void salesLeadsReferralNotification(Map<String, String> data) {
        // Any exception, such as a null notification_type value making equalsIgnoreCase throw, is
        // reported to Crashlytics instead of stopping onMessageReceived.
        try {
            if (data.containsKey(KEY_NOTIFICATION_TYPE)) {
                if (data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_LEAD_REFERRAL)) {
                    // The tap target gets the item id under extra_id and a fixed endpoint name
                    // under extra_endpoint, here SALES_LEADS.
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    Bundle mBundle = new Bundle();
                    intent.putExtra("extra_data", mBundle);
                    intent.putExtra("extra_endpoint", "SALES_LEADS");
                    intent.putExtra("extra_id", data.get(KEY_ID));

                    showNotification(intent, data.get(KEY_NOTIFICATION_ID), data.get(KEY_NOTIFICATION_TITLE), data.get(KEY_NOTIFICATION_MESSAGE));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Sales Visit Owner Notification
    private void salesVisitsOwnerNotification(Map<String, String> data) {
        // Same flow as the lead referral handler, with SALES_VISITS as the endpoint extra.
        try {
            if (data.containsKey(KEY_NOTIFICATION_TYPE)) {
                if (data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_VISIT_OWNER)) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    Bundle mBundle = new Bundle();
                    intent.putExtra("extra_data", mBundle);
                    intent.putExtra("extra_endpoint", "SALES_VISITS");
                    intent.putExtra("extra_id", data.get(KEY_ID));

                    showNotification(intent, data.get(KEY_NOTIFICATION_ID), data.get(KEY_NOTIFICATION_TITLE), data.get(KEY_NOTIFICATION_MESSAGE));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Sales Route Plan Notification
    private void salesRoutePlanNotification(Map<String, String> data) {
        // Same flow as the lead referral handler, with SALES_ROUTE_PLANS as the endpoint extra.
        try {
            if (data.containsKey(KEY_NOTIFICATION_TYPE)) {
                if (data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_ROUTE_PLAN_ASSIGNMENT)) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    Bundle mBundle = new Bundle();
                    intent.putExtra("extra_data", mBundle);
                    intent.putExtra("extra_endpoint", "SALES_ROUTE_PLANS");
                    intent.putExtra("extra_id", data.get(KEY_ID));

                    showNotification(intent, data.get(KEY_NOTIFICATION_ID), data.get(KEY_NOTIFICATION_TITLE), data.get(KEY_NOTIFICATION_MESSAGE));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Message Notification
    private void messageNotification(Map<String, String> data) {
        try {
            if (data.containsKey(KEY_NOTIFICATION_TYPE)) {
                if (data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_MESSAGE)) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    Bundle mBundle = new Bundle();
                    intent.putExtra("extra_data", mBundle);
                    intent.putExtra("extra_endpoint", "MESSAGES");
                    intent.putExtra("extra_id", data.get(KEY_ID));

                    showNotification(intent, data.get(KEY_NOTIFICATION_ID), data.get(KEY_NOTIFICATION_TITLE), data.get(KEY_NOTIFICATION_MESSAGE));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Remote to Local Sync
    private void remoteToLocalSync(Map<String, String> data) {
        // Stores one sync request for any of the five known types; failures here are only logged
        // through Timber, not sent to Crashlytics.
        try {
            if (data.containsKey(KEY_NOTIFICATION_TYPE)) {
                if (data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SYNC)
                        || data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_LEAD_REFERRAL)
                        || data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_VISIT_OWNER)
                        || data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_SALES_ROUTE_PLAN_ASSIGNMENT)
                        || data.get(KEY_NOTIFICATION_TYPE).equalsIgnoreCase(NOTIFICATION_TYPE_MESSAGE)) {
                    // Example: data {notification_type: "sync", id: "42", endpoint: E, action:
                    // "UPDATED"} matches SYNC ignoring case and becomes a NOT_SYNCED request with
                    // id 42, endpoint E and action UPDATED.
                    RemoteToLocalSyncRequestEntity parameterEntity = new RemoteToLocalSyncRequestEntity();

                    parameterEntity.setId(data.get(KEY_ID));
                    parameterEntity.setLiveState("NOT_SYNCED");
                    parameterEntity.setLiveComment(AbstractBaseConverter.getNotSyncedLiveMessage());
                    parameterEntity.setEndpoint(data.get(KEY_ENDPOINT));
                    parameterEntity.setAction(data.get(KEY_ACTION));
                    parameterEntity.setCreatedAt(RemoteToLocalSyncRequestEntity.getCurrentTimeStamp());
                    parameterEntity.setUpdatedAt(RemoteToLocalSyncRequestEntity.getCurrentTimeStamp());

                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(parameterEntity);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showNotification(Intent intent, String notificationId, String title, String message) {
        Bundle mBundle = new Bundle();
        intent.putExtra("extra_data", mBundle);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MFFS");
        // One random value serves as both the PendingIntent request code and the notification id.
        // Each call therefore normally gets its own PendingIntent, instead of FLAG_UPDATE_CURRENT
        // overwriting the extras of a matching earlier one. It also gets its own notification
        // rather than replacing the previous one.
        int id = new Random().nextInt();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // PRIORITY_MAX only affects devices before Android 8, where newer ones take importance
        // from the "MFFS" channel; setAutoCancel removes the notification once tapped.
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MessagingService.this);
        notificationManager.notify(id, notificationBuilder.build());
    }
}
