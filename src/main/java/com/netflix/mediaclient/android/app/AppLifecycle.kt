package com.netflix.mediaclient.android.app

/**
 * The application's activity lifecycle as the platform's agents see it (missing from the first
 * commit): the activity in front, and whether the app is in the foreground. As an AppStateMonitor,
 * its listeners are attached while the app is in the foreground.
 */
interface AppLifecycle : ActivityStateTracker, AppStateMonitor {
    override fun addListener(listener: AppStateMonitor.Listener) {
        addForegroundListener(object : ActivityStateTracker.ForegroundListener {
            override fun onForeground(activityStateTracker: ActivityStateTracker) = listener.onAttached(this@AppLifecycle)

            override fun onBackground(activityStateTracker: ActivityStateTracker) = listener.onDetached(this@AppLifecycle)
        })
    }
}
