package com.netflix.games.social

import android.app.Activity

/**
 * The native social screens as the game menu opens them (missing from the first commit; written from
 * MenuActionHandler, which opens these when the config names no social web view).
 */
object FriendsScreen {
    fun open(activity: Activity) {
        FriendsListActivity.start(activity)
    }
}

object OnlineVisibilityScreen {
    fun open(activity: Activity) {
        OnlineVisibilityActivity.start(activity)
    }
}

object BlockedPlayersScreen {
    fun open(activity: Activity) {
        BlockedPlayersActivity.start(activity)
    }
}
