// Stand-in for Firebase's FirebaseMessaging (firebase-messaging): the push token of one Firebase app. Without
// Google Play services the token is made here: one per app and project, kept while the app lives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {
    private final FirebaseApp app;
    private String token;

    public FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = app.getOptions().getProjectId() + ":" + UUID.randomUUID();
        return Tasks.forResult(token);
    }

    /** Drops the token; the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
