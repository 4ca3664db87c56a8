/*
 * Places the access button at the top right of the screen, with the optional welcome line stacked
 * below it.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.games.player.access.Location
import kotlinx.coroutines.CoroutineScope

/** The access button at the top of the screen, its welcome line below it. */
class GameMenuButtonPopupWindowTopAligned(
    activity: Activity,
    coroutineScope: CoroutineScope,
    logTimeSlotPresentedFn: () -> Unit,
    logTimeSlotClickedFn: () -> Unit,
) : GameMenuButtonPopupWindow(activity, coroutineScope, logTimeSlotPresentedFn, logTimeSlotClickedFn) {
    /**
     * The location is ignored: every request lands top-right.
     */
    override fun gravityFor(location: Location): Int = Gravity.TOP or Gravity.RIGHT

    override fun addViews(content: LinearLayout, button: View, header: TextView?) {
        content.addView(button)
        // Added after the button, so the vertical column shows it beneath; skipped when no
        // greeting is showing.
        header?.let { content.addView(it) }
    }
}
