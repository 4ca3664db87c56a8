/*
 * Contract for tracking the current activity and foreground state, with add and remove pairs for
 * two kinds of listener.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityStateTracker {
    void addActivityListener(ActivityListener activityListener);

    void addForegroundListener(ForegroundListener foregroundListener);

    Activity getCurrentActivity();

    boolean isBackground();

    boolean isForeground();

    void removeActivityListener(ActivityListener activityListener);

    void removeForegroundListener(ForegroundListener foregroundListener);

    public interface ActivityListener {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * Both callbacks receive the tracker that fired them, so a listener can query isForeground or
     * getCurrentActivity without keeping its own reference.
     */
    public interface ForegroundListener {
        void onBackground(ActivityStateTracker activityStateTracker);

        void onForeground(ActivityStateTracker activityStateTracker);
    }
}
