/*
 * Ignores both foreground callbacks. Register it where a ForegroundListener is required but no
 * reaction is wanted, or extend it to override one side.
 */
package com.netflix.mediaclient.android.app;

public class SilentForegroundListener implements ActivityStateTracker.ForegroundListener {
    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker.ForegroundListener
    public void onBackground(ActivityStateTracker activityStateTracker) {
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker.ForegroundListener
    public void onForeground(ActivityStateTracker activityStateTracker) {
    }
}
