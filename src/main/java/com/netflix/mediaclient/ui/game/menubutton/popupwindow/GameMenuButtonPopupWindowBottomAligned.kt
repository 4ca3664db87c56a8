/*
 * Places the access button on the screen's bottom edge, with the optional welcome line stacked
 * above it.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.games.player.access.Location
import kotlinx.coroutines.CoroutineScope

/** The access button at the bottom left or right of the screen, its welcome line above it. */
class GameMenuButtonPopupWindowBottomAligned(
    activity: Activity,
    coroutineScope: CoroutineScope,
    logTimeSlotPresentedFn: () -> Unit,
    logTimeSlotClickedFn: () -> Unit,
) : GameMenuButtonPopupWindow(activity, coroutineScope, logTimeSlotPresentedFn, logTimeSlotClickedFn) {
    /**
     * Only Location.BottomLeft gives bottom-left; every other location gives bottom-right.
     */
    override fun gravityFor(location: Location): Int =
        if (location == Location.BottomLeft) Gravity.BOTTOM or Gravity.LEFT else Gravity.BOTTOM or Gravity.RIGHT

    override fun addViews(content: LinearLayout, button: View, header: TextView?) {
        // Added first, so the vertical column shows it above the button; null when no greeting is
        // showing.
        header?.let { content.addView(it) }
        content.addView(button)
    }
}
