package com.netflix.games.social

import android.app.Activity

/**
 * Where the friends list goes on: the find friends screen (missing from the first commit; written
 * from FriendsListActivity).
 */
internal object ActivityNavigator {
    fun navigate(activity: Activity) {
        FindFriendsActivity.start(activity)
    }
}
