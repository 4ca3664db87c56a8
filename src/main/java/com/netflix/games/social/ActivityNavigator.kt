package com.netflix.games.social

import android.app.Activity
import android.content.Intent

/**
 * Where the friends list goes on: the find friends screen (missing from the first commit; written
 * from FriendsListActivity). It names the activity by class, as FindFriendsActivity is out of the
 * build.
 */
internal object ActivityNavigator {
    fun navigate(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.netflix.games.social.FindFriendsActivity"))
    }
}
