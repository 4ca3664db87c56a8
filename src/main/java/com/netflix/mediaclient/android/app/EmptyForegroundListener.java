/*
 * ForegroundListener whose onBackground and onForeground do nothing. A subclass overrides only the
 * callback it needs and inherits an empty body for the other.
 */
package com.netflix.mediaclient.android.app;

public class EmptyForegroundListener implements ActivityStateTracker.ForegroundListener {
    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker.ForegroundListener
    public void onBackground(ActivityStateTracker activityStateTracker) {
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker.ForegroundListener
    public void onForeground(ActivityStateTracker activityStateTracker) {
    }
}
