// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served): a
// message as FCM delivers it in an intent's extras, where the notification payload's fields stand
// under gcm.notification.title and gcm.notification.body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The notification payload, or null for a message that carries data only. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(Notification.KEY_PREFIX)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /** The notification payload of a message. */
    public static class Notification {
        static final String KEY_PREFIX = "gcm.notification.";

        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            title = bundle.getString(KEY_PREFIX + "title");
            body = bundle.getString(KEY_PREFIX + "body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
