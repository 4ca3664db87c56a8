package com.netflix.mediaclient.android.app

import android.app.Activity
import com.netflix.nfgsdk.lifecycle.LifecycleCallbacks

/**
 * Tracks the resumed activity for the platform (missing from the first commit); AgentRepository
 * registers it with the application.
 */
class ActivityLifecycleTracker : ActivityLifecycleAdapter(), AppLifecycle, LifecycleCallbacks {
    override var currentActivity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
