// Stands in for Pusher Beams' PushNotifications (com.pusher:push-notifications-android), whose start
// fails here (it needs FirebaseApp and a Firebase class gone from firebase-messaging 22) and whose
// interests are kept on Pusher's servers: this one keeps the device's interests in memory, so
// tests can read them with getDeviceInterests. Pushes arrive through fcm.MessagingService.
package com.pusher.pushnotifications;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushNotifications {
    private static final Set<String> interests = new LinkedHashSet<>();
    private static String instanceId;

    private PushNotifications() {
    }

    public static void start(Context context, String instanceId) {
        PushNotifications.instanceId = instanceId;
    }

    public static synchronized void addDeviceInterest(String interest) {
        interests.add(interest);
    }

    public static synchronized Set<String> getDeviceInterests() {
        return new LinkedHashSet<>(interests);
    }

    public static synchronized void clearDeviceInterests() {
        interests.clear();
    }
}
