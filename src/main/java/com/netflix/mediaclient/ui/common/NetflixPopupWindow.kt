/*
 * Shows a small popup in one corner of an activity's content view, and dismisses it when that
 * activity finishes or is destroyed. On each show it computes a corner location, lets the subclass
 * fill in its content, and then places the popup, waiting for the content view to attach if
 * needed. It registers lifecycle callbacks on the application on the first show, and the dismiss
 * override unregisters them. The anchor is tracked by hash code, so callbacks from other
 * activities are ignored.
 */
package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import com.netflix.mediaclient.util.DisplayCutoutUtils.cutoutBottom
import com.netflix.mediaclient.util.DisplayCutoutUtils.cutoutLeft
import com.netflix.mediaclient.util.DisplayCutoutUtils.cutoutRight
import com.netflix.mediaclient.util.DisplayCutoutUtils.cutoutTop
import com.netflix.mediaclient.util.DisplayCutoutUtils.getDisplayCutout
import com.netflix.mediaclient.util.DisplayCutoutUtils.getSystemBarsInsets
import com.netflix.nfgsdk.R

/**
 * [PopupWindow] shown in a corner of an activity's content view that dismisses itself
 * when that activity goes away.
 */
abstract class NetflixPopupWindow(private val context: Context) : PopupWindow() {

    private var registered = false
    private val application = context.applicationContext as Application
    /**
     * -1 until the first show; after that it holds the hash of the latest activity passed to show.
     */
    private var anchorActivityHash = -1
    private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks() {
        override fun onActivityDestroyed(activity: Activity) {
            // Matching is by hash code, not by reference, so only the anchoring activity's
            // destruction dismisses the popup.
            if (activity.hashCode() == anchorActivityHash) dismiss()
        }

        override fun onActivityPaused(activity: Activity) {
            // If an activity is finishing execute onActivityDestroyed imminently,
            // we call dismiss early
            if (activity.isFinishing && activity.hashCode() == anchorActivityHash) dismiss()
        }
    }

    var popupWindowLocation: PopupWindowLocation = PopupWindowLocation.NONE

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, so the popup does not take input focus away from the activity underneath.
        isFocusable = false
        animationStyle = R.style.SdkNotificationAnimation
    }

    override fun dismiss() {
        // This runs on every dismiss, including ones triggered by the callbacks, and clearing the
        // flag lets the next show register again.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        registered = false
        super.dismiss()
    }

    /**
     * The default ignores gravity, so subclasses can override it to use a different margin for
     * each side.
     */
    open fun getHorizontalMargin(gravity: Int): Int =
        context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)

    open val verticalMargin: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)

    fun show(activity: Activity, gravity: Int = Gravity.TOP or Gravity.RIGHT) {
        // The guard stops a second show before dismiss from registering the same callbacks twice.
        if (!registered) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            registered = true
            anchorActivityHash = activity.hashCode()
        }
        // The location is set before updateContentView, so a subclass reading popupWindowLocation
        // there sees the current corner.
        popupWindowLocation = PopupWindowLocation.createLocationWithMarginAndCutout(
            gravity,
            verticalMargin,
            getHorizontalMargin(gravity),
            activity.getDisplayCutout(),
            activity.getSystemBarsInsets()
        )
        updateContentView(activity)

        // Reassigned on every call, so showing again from another activity moves the dismissal
        // tracking to that activity.
        anchorActivityHash = activity.hashCode()
        // The !! throws if the activity has no content view.
        val anchor = activity.findViewById<View>(android.R.id.content)!!
        if (anchor.isAttachedToWindow) {
            showAtLocation(
                anchor,
                popupWindowLocation.gravity,
                popupWindowLocation.x,
                popupWindowLocation.y
            )
        } else {
            // Show once the content view gets attached
            anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener is removed first so that the popup is shown only once, on the
                    // first attach.
                    anchor.removeOnAttachStateChangeListener(this)
                    showAtLocation(
                        anchor,
                        popupWindowLocation.gravity,
                        popupWindowLocation.x,
                        popupWindowLocation.y
                    )
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    abstract fun updateContentView(context: Context)

    data class PopupWindowLocation(
        var gravity: Int,
        var x: Int,
        var y: Int,
    ) {
        companion object {
            /**
             * Returned for any unsupported gravity; all three fields are -1.
             */
            val NONE = PopupWindowLocation(-1, -1, -1)

            fun createLocationWithMarginAndCutout(
                gravity: Int,
                verticalMargin: Int,
                horizontalMargin: Int,
                displayCutout: DisplayCutoutCompat?,
                systemBarsInset: Insets?
            ): PopupWindowLocation {
                // Each offset is the margin plus the larger of the cutout edge and the system-bar
                // inset on that side. For example, TOP or RIGHT with margin 16, cutout top 80 and
                // bar top 24 gives y = 16 + 80 = 96. With no cutout and a null inset, x = 16 + 0 =
                // 16. Only these four exact combinations match, so values like Gravity.CENTER or
                // TOP or END fall through to NONE.
                return when (gravity) {
                    Gravity.TOP or Gravity.RIGHT -> PopupWindowLocation(
                        gravity,
                        horizontalMargin + displayCutout.cutoutRight()
                            .coerceAtLeast(systemBarsInset?.right ?: 0),
                        verticalMargin + displayCutout.cutoutTop()
                            .coerceAtLeast(systemBarsInset?.top ?: 0)
                    )
                    Gravity.TOP or Gravity.LEFT -> PopupWindowLocation(
                        gravity,
                        horizontalMargin + displayCutout.cutoutLeft()
                            .coerceAtLeast(systemBarsInset?.left ?: 0),
                        verticalMargin + displayCutout.cutoutTop()
                            .coerceAtLeast(systemBarsInset?.top ?: 0)
                    )
                    Gravity.BOTTOM or Gravity.LEFT -> PopupWindowLocation(
                        gravity,
                        horizontalMargin + displayCutout.cutoutLeft()
                            .coerceAtLeast(systemBarsInset?.left ?: 0),
                        verticalMargin + displayCutout.cutoutBottom()
                            .coerceAtLeast(systemBarsInset?.bottom ?: 0)
                    )
                    Gravity.BOTTOM or Gravity.RIGHT -> PopupWindowLocation(
                        gravity,
                        horizontalMargin + displayCutout.cutoutRight()
                            .coerceAtLeast(systemBarsInset?.right ?: 0),
                        verticalMargin + displayCutout.cutoutBottom()
                            .coerceAtLeast(systemBarsInset?.bottom ?: 0)
                    )
                    else -> NONE
                }
            }
        }
    }
}
