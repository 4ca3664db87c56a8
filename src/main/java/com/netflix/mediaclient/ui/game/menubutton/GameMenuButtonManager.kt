/*
 * Shows, hides and tracks a floating game menu button popup for each activity, keyed by the
 * activity's hash code. Public show and hide calls launch coroutines on the main dispatcher that
 * build or reuse a popup window. Each window is stored with its location and a showing flag in a
 * shared map. Query methods read that map synchronously to report the button's location, screen
 * bounds and welcome-text state. Lifecycle callbacks registered at construction dismiss and drop
 * an activity's entry once it is destroyed or finishing.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.widget.PopupWindow
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.android.app.getMetrics
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowBottomAligned
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default context runs launched work on the main thread under a SupervisorJob, so one failing
 * launch does not cancel the others.
 */
class GameMenuButtonManager(
    private val sdkUILogger: SdkUICL,
    application: Application,
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + CoroutineName("GameMenuButtonManager")
) : GameMenuButtonInfoProvider, CoroutineScope {
    /**
     * Entries are replaced with copies rather than changed in place, and the window is kept after
     * hiding so a later show at the same location can reuse it.
     */
    data class GamesMenuPopupWindowHolder(
        val gameMenuButtonPopupWindow: GameMenuButtonPopupWindow,
        val isShowing: Boolean,
        val location: Location
    )

    // Maps the hash code from an activity to 1. whether the pop up is showing on the screen,
    // and 2. the corresponding popup window it maps to 3. the location of the popup button.
    private val holders = mutableMapOf<Int, GamesMenuPopupWindowHolder>()
    /**
     * Both callbacks hide before removing, so the window can still be found and dismissed; a pause
     * only counts when the activity is finishing.
     */
    private val applicationLifecycleCallbacks = object : getMetrics() {
        override fun onActivityDestroyed(activity: Activity) {
            launch {
                hidePopupWindow(activity.hashCode())
                holders.remove(activity.hashCode()) }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity.isFinishing) {
                launch {
                    hidePopupWindow(activity.hashCode())
                    holders.remove(activity.hashCode())
                }
            }
        }
    }

    /**
     * Holds the last non-null user agent passed to show; it is handed to every window's show call,
     * including reused windows.
     */
    private var userAgent: UserAgent? = null

    init {
        application.registerActivityLifecycleCallbacks(applicationLifecycleCallbacks)
    }

    /**
     * If the activity already has a window at the same location, it is marked showing and shown
     * again; otherwise any existing window is hidden and a new one is built.
     */
    private suspend fun showPopupWindow(activity: Activity, location: Location, isValid: Boolean = true) {
        withContext(Dispatchers.Main) {
            val activityHash = activity.hashCode()
            val holder = holders[activityHash]
            if (holder != null && holder.location == location) {
                holders[activityHash] = holder.copy(isShowing = true)
                holder.gameMenuButtonPopupWindow?.show(userAgent, activity, location, isValid)
                return@withContext
            }

            if (holder != null) {
                hidePopupWindow(activityHash)
            }
            // Each new window gets its own scope with a fresh SupervisorJob.
            val coroutineScope = CoroutineScope(coroutineContext + SupervisorJob())
            // Bottom locations pick the bottom-aligned window; every other location, such as
            // TopRight, picks the top-aligned one.
            val gameMenuButtonPopupWindow =
                if (location == Location.BottomRight || location == Location.BottomLeft) {
                    GameMenuButtonPopupWindowBottomAligned(
                        activity = activity,
                        coroutineScope = coroutineScope,
                        logTimeSlotPresentedFn = sdkUILogger::logNetflixAccessButtonPresented,
                        logTimeSlotClickedFn = sdkUILogger::logNetflixAccessButtonSelected,
                    )
                } else {
                    GameMenuButtonPopupWindowTopAligned(
                        activity = activity,
                        coroutineScope = coroutineScope,
                        logTimeSlotPresentedFn = sdkUILogger::logNetflixAccessButtonPresented,
                        logTimeSlotClickedFn = sdkUILogger::logNetflixAccessButtonSelected,
                    )
                }
            // The new holder replaces any old one for this activity, and that old window was
            // dismissed just above.
            holders[activityHash] = GamesMenuPopupWindowHolder(
                gameMenuButtonPopupWindow = gameMenuButtonPopupWindow,
                isShowing = true,
                location = location
            )
            gameMenuButtonPopupWindow?.show(userAgent, activity, location, isValid)
        }
    }

    /**
     * Dismisses the window but keeps the entry, with isShowing false; callers that want the entry
     * gone remove it afterwards. An unknown hash does nothing and logs nothing.
     */
    private suspend fun hidePopupWindow(activityHash: Int) {
        withContext(Dispatchers.Main) {
            holders[activityHash]?.let { holder ->
                holder.gameMenuButtonPopupWindow.dismiss()
                holders[activityHash] =
                    holder.copy(isShowing = false)
                sdkUILogger.logHideNetflixAccessButtonApi()
            }
        }
    }

    /**
     * Walks a copy of the keys so that the removals done later in the launched coroutines do not
     * alter the collection being iterated.
     */
    fun clearAll() {
        GameMenuButtonPopupWindow.reset()
        holders.keys.toList().forEach { key ->
            launch {
                hidePopupWindow(key)
                holders.remove(key)
            }
        }
    }

    /**
     * Reports a location only while the button is showing; a hidden or absent entry yields null.
     */
    override fun getLocation(activity: Activity) =
        holders[activity.hashCode()].let {
            if (it?.isShowing == true) it.location else null
        }

    /**
     * Bounds are the content view's screen position plus its size: a view at (100, 200) sized 48
     * by 48 gives Rect(100, 200, 148, 248). When nothing is showing, an empty Rect is returned.
     */
    override fun getRectOnScreen(activity: Activity): Rect {
        val holder = holders[activity.hashCode()]
        if (holder != null && holder.isShowing) {
            val popupWindow: PopupWindow = holder.gameMenuButtonPopupWindow
            val location = intArrayOf(0, 0)
            popupWindow.contentView.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            return Rect(x, y, x + popupWindow.contentView.width, y + popupWindow.contentView.height)
        }
        return Rect()
    }

    /**
     * Returns success at once while the dismissal runs later, so the query methods may still
     * report the button as showing right after this returns.
     */
    fun hide(activity: Activity): NetflixResult<Unit> {
        val activityHash = activity.hashCode()
        launch { hidePopupWindow(activityHash) }
        return NetflixResult.withData(Unit)
    }

    /**
     * True only when the entry is showing and its window reports header text showing; absent or
     * hidden entries give false.
     */
    override fun isWelcomeMessageShowing(activity: Activity): Boolean {
        return  holders[activity.hashCode()]?.let { holder ->
            if (holder.isShowing) {
                holder.gameMenuButtonPopupWindow?.isHeaderTextShowing
            } else {
               null
            }
        } == true
    }

    fun reset() {
        GameMenuButtonPopupWindow.reset()
    }

    fun show(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location
    ): NetflixResult<Unit> {
        // A null argument keeps the stored user agent, but the login check below uses only the
        // argument, so a null argument always returns error -3.
        userAgent?.let { this.userAgent = it }
        if (userAgent?.isUserLoggedIn == true) {
            sdkUILogger.logShowNetflixAccessButtonApi()
            launch {
                showPopupWindow(activity, location, true)
            }
            return  NetflixResult.withData(Unit)
        } else {
            return NetflixResult.withError(-3)
        }
    }
}
