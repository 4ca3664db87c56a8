package com.netflix.nfgsdk.internal.achievements.notifications.api

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/**
 * Shows achievement notifications over an activity.
 */
interface MetricsRecorder {
    /**
     * Shows [achievements] over the activity until the notification is gone, then runs [onShown];
     * nothing is shown, and [onShown] does not run, once the activity is gone. Called on the main
     * thread.
     */
    suspend fun display(activityRef: WeakReference<Activity>, achievements: List<Achievement>, onShown: suspend () -> Unit)

    /** Takes down the notification that is showing, if any, from any thread. */
    suspend fun dismiss()
}
