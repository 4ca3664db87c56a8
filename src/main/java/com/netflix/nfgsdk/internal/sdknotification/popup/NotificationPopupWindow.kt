/*
 * Shows a NotificationsView as a popup over an activity, anchored to the top corner that matches
 * the locale's layout direction. showWithDelay stores the activity and the view before calling
 * show, so getHorizontalMargin and updateContentView can read them while the window is laid out.
 * dismiss clears both. The activity is held weakly, so once it has been collected,
 * getHorizontalMargin adds no extra margin.
 */
package com.netflix.nfgsdk.internal.sdknotification.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.util.DisplayUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext

class NotificationPopupWindow(
    context: Context,
    private val buttonInfoProvider: GameMenuButtonInfoProvider
) : NetflixPopupWindow(context) {
    /**
     * Read once at construction and returned unchanged by transitionTimeMs.
     */
    private val animTimeMs =
        context.resources.getInteger(R.integer.activity_transition_anim_time_ms)
    private var contentView: NotificationsView? = null
    private var activityRef: WeakReference<Activity>? = null

    fun transitionTimeMs(): Int {
        return animTimeMs
    }

    /**
     * Example: a window 1080 px wide with the button at top right, button left edge at 1000 and
     * gravity RIGHT|TOP gives 80 px on top of the base margin, which keeps the popup clear of the
     * button. Every other case adds 0.
     */
    override fun getHorizontalMargin(gravity: Int): Int {
        val hOff =
            activityRef?.get()?.let { activity ->
                val width = DisplayUtils.getWindowBounds(activity).width()
                val info = buttonInfoProvider.getRectOnScreen(activity)
                if (buttonInfoProvider.getLocation(activity) == Location.TopRight) {
                    if (gravity == Gravity.RIGHT or Gravity.TOP) {
                        width - info.left
                    } else {
                        0
                    }
                } else {
                    0
                }
            } ?: 0
        return hOff + super.getHorizontalMargin(gravity)
    }

    override fun updateContentView(context: Context) {
        setContentView(contentView)
    }

    final override fun dismiss() {
        contentView = null
        activityRef?.clear()
        activityRef = null
        super.dismiss()
    }

    /**
     * Shows [contentView] over [activity], runs [action] shortly afterwards and returns once the
     * configured delay has passed and [action] has completed.
     */
    suspend fun showWithDelay(
        activity: Activity,
        contentView: NotificationsView,
        action: suspend () -> Unit
    ) {
        activityRef = WeakReference(activity)
        this.contentView = contentView
        show(
            activity,
            when (TextUtils.getLayoutDirectionFromLocale(LocalizationUtils.getLocalizedContext(activity).resources.configuration.locales[0])) {
                View.LAYOUT_DIRECTION_RTL -> Gravity.LEFT or Gravity.TOP
                else -> Gravity.RIGHT or Gravity.TOP
            }
        )

        // The action starts 300 ms after show in a child of the caller's coroutine context, so
        // cancelling the caller also cancels it.
        val job =
            CoroutineScope(coroutineContext).launch {
                delay(300L)
                action.invoke()
            }
        // A non-empty notification_delay_duration preference replaces the 2400 ms hold. The
        // preference must parse as a Long, or toLong throws NumberFormatException.
        val duration = PreferenceUtils.getStringPref(activity, "notification_delay_duration", "")
        delay(if (duration.isNullOrEmpty()) 2400L else duration.toLong())
        // If the action runs longer than the hold, the call also waits for the action to finish.
        job.join()
    }
}
