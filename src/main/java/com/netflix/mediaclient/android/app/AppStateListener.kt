package com.netflix.mediaclient.android.app

/** The app's state as an [AppStateListener] hears it: the activity tracker that told the change. */
typealias AppState = ActivityStateTracker

/**
 * Hears the app's foreground state (missing from the first commit, written from the access service's
 * ForegroundListener): every move to the foreground or the background is a state change, and a move
 * to the foreground is told after it as well.
 */
abstract class AppStateListener {
    open fun onStateChange(state: AppState) {}

    open fun onForeground(state: AppState) {}

    /** Starts hearing the tracker's foreground and background. */
    fun listenTo(tracker: ActivityStateTracker) {
        tracker.addForegroundListener(object : ActivityStateTracker.ForegroundListener {
            override fun onForeground(activityStateTracker: ActivityStateTracker) {
                onStateChange(activityStateTracker)
                this@AppStateListener.onForeground(activityStateTracker)
            }

            override fun onBackground(activityStateTracker: ActivityStateTracker) = onStateChange(activityStateTracker)
        })
    }
}
