package com.netflix.screen

import android.app.Activity

/**
 * The screen an activity lays its compose content out on (missing from the first commit; written
 * from FriendsListActivity): its activity.
 */
class ScreenState private constructor(val activity: Activity) {
    companion object {
        fun create(activity: Activity): ScreenState = ScreenState(activity)
    }
}
