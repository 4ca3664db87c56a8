package com.netflix.mediaclient.android.app

/**
 * The app's foreground state as the game-session logger hears it (missing from the first commit,
 * written from GameSessionLogger): the activity tracker's foreground and background, told with this
 * monitor.
 */
class AppStateMonitor(private val tracker: ActivityStateTracker) {
    interface Listener {
        fun onForeground(monitor: AppStateMonitor)

        fun onBackground(monitor: AppStateMonitor)
    }

    fun addListener(listener: Listener) {
        tracker.addForegroundListener(object : ActivityStateTracker.ForegroundListener {
            override fun onForeground(activityStateTracker: ActivityStateTracker) = listener.onForeground(this@AppStateMonitor)

            override fun onBackground(activityStateTracker: ActivityStateTracker) = listener.onBackground(this@AppStateMonitor)
        })
    }

    fun isInForeground(): Boolean = tracker.isForeground
}
