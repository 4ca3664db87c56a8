// Stand-in for Firebase's FirebaseApp (firebase-common). Firebase Cloud Messaging needs Google Play services and
// Google's servers, which can't be had here, so this keeps the named apps in memory and hands out each app's
// messaging component (FirebaseMessaging), whose token is made on the device.
package com.google.firebase;

import android.content.Context;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final Context context;
    private final String name;
    private final FirebaseOptions options;
    private final FirebaseMessaging messaging;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
        this.messaging = new FirebaseMessaging(this);
    }

    /** Throws IllegalStateException when an app of that name already exists. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), name, options);
            apps.put(name, app);
            return app;
        }
    }

    /** Throws IllegalStateException when no app of that name was initialized. */
    public static FirebaseApp getInstance(String name) {
        synchronized (apps) {
            FirebaseApp app = apps.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            return app;
        }
    }

    /** The app's components; only messaging is here. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == FirebaseMessaging.class) return (T) messaging;
        throw new IllegalArgumentException("No component " + component.getName());
    }

    public Context getApplicationContext() { return context; }
    public String getName() { return name; }
    public FirebaseOptions getOptions() { return options; }

    /** Removes the app, as Firebase's delete() does. */
    public void delete() {
        synchronized (apps) {
            apps.remove(name);
        }
    }
}
