package com.netflix.mediaclient.android.app

import android.app.Activity
import com.netflix.nfgsdk.lifecycle.LifecycleCallbacks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks the app's activities for the platform (missing from the first commit); AgentRepository
 * registers it with the application. It keeps the resumed activity, and tells its listeners when
 * the app comes to the foreground (its first activity starts) and goes to the background (its last
 * activity stops).
 */
class ActivityLifecycleTracker : ActivityLifecycleAdapter(), AppLifecycle, LifecycleCallbacks, ActivityProvider {
    private var resumed: Activity? = null

    private var started = 0
    private val foregroundListeners = CopyOnWriteArrayList<ActivityStateTracker.ForegroundListener>()
    private val activityListeners = CopyOnWriteArrayList<ActivityStateTracker.ActivityListener>()

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1) {
            foregroundListeners.forEach { it.onForeground(this) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started = maxOf(0, started - 1)
        if (started == 0) {
            foregroundListeners.forEach { it.onBackground(this) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
        activityListeners.forEach { it.onActivity(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed === activity) {
            resumed = null
        }
    }

    override fun addActivityListener(activityListener: ActivityStateTracker.ActivityListener) {
        activityListeners.add(activityListener)
    }

    override fun removeActivityListener(activityListener: ActivityStateTracker.ActivityListener) {
        activityListeners.remove(activityListener)
    }

    override fun addForegroundListener(foregroundListener: ActivityStateTracker.ForegroundListener) {
        foregroundListeners.add(foregroundListener)
    }

    override fun removeForegroundListener(foregroundListener: ActivityStateTracker.ForegroundListener) {
        foregroundListeners.remove(foregroundListener)
    }

    override fun getCurrentActivity(): Activity? = resumed

    override fun currentActivity(): Activity? = resumed

    override fun isForeground(): Boolean = started > 0

    override fun isBackground(): Boolean = started == 0
}
