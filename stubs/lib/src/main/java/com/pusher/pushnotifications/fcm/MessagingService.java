// Stands in for Pusher Beams' fcm.MessagingService (com.pusher:push-notifications-android), which
// receives pushes from Firebase Cloud Messaging, unreachable here. This base Service delivers a
// push from its start intent instead: the intent's string extras become the data of a (served)
// RemoteMessage passed to onMessageReceived. A run simulates a push by starting the app's
// subclass with the data keys as extras (notification_type, endpoint, action, id, ...).
package com.pusher.pushnotifications.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.messaging.RemoteMessage;

public abstract class MessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null)
            onMessageReceived(new RemoteMessage(new Bundle(intent.getExtras())));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
