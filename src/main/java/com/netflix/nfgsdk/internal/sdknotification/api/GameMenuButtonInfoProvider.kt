package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity
import android.graphics.Rect
import com.netflix.games.player.access.Location

/**
 * Where the game menu button stands on an activity's screen, for the notification popups that
 * place themselves beside it (missing from the first commit; the menu button manager implements it).
 */
interface GameMenuButtonInfoProvider {
    /** The button's location on the activity, or null while it is not showing. */
    fun getLocation(activity: Activity): Location?

    /** The button's bounds on the screen; empty while it is not showing. */
    fun getRectOnScreen(activity: Activity): Rect

    fun isWelcomeMessageShowing(activity: Activity): Boolean
}
