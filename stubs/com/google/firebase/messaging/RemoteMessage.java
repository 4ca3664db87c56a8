// Stand-in for Firebase's RemoteMessage (firebase-messaging): one push message, read from the extras of the intent
// that delivers it. Keys starting "google." or "gcm." are Firebase's own; "gcm.notification.title" and
// "gcm.notification.body" make the notification part, every other key the data.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    /** Null when the message carries no notification part. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }

        @Override
        public String toString() {
            return "Notification(title=" + title + ", body=" + body + ")";
        }
    }
}
