package com.netflix.mediaclient.android.app

import android.app.Activity

/**
 * Hands out the activity in the foreground (missing from the first commit, written by the
 * progression part with the member the achievement notifications call); AppVisibilityTracker
 * is one.
 */
interface ActivityProvider {
    fun currentActivity(): Activity?
}
