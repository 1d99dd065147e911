// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not
// served). There is no FCM connection here: a message reaches the service as the
// com.google.firebase.MESSAGING_EVENT intent that the manifest registers it for, started with
// Context.startService, its fields in the intent's extras (see RemoteMessage); the service hands
// it to onMessageReceived and stops when no later start is pending.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** The action of the intent that delivers a message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** Called with each message delivered to the service. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            // Runs on the main thread, unlike FCM, which calls this on a background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
