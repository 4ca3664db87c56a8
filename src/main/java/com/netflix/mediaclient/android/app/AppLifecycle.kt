package com.netflix.mediaclient.android.app

/**
 * The application's activity lifecycle as the platform's agents see it (missing from the first
 * commit): the activity in front, and whether the app is in the foreground. As an AppStateMonitor,
 * its listeners hear the app come to the foreground and leave it.
 */
interface AppLifecycle : ActivityStateTracker, AppStateMonitor {
    override fun addListener(listener: AppStateMonitor.Listener) {
        addForegroundListener(object : ActivityStateTracker.ForegroundListener {
            override fun onForeground(activityStateTracker: ActivityStateTracker) = listener.onForeground(this@AppLifecycle)

            override fun onBackground(activityStateTracker: ActivityStateTracker) = listener.onBackground(this@AppLifecycle)
        })
    }

    override fun isInForeground(): Boolean = isForeground()
}
