package com.netflix.mediaclient.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Touch targets (missing from the first commit; written where the sign-in form calls it). */
object TouchTargetUtils {
    /**
     * Widens [target]'s touch area to at least [minSize] pixels each way, through a touch delegate on
     * [parent], once [parent] is laid out. A target already that large keeps its own area.
     */
    @JvmStatic
    fun applyMinimumTouchTarget(parent: View, target: View, minSize: Int) {
        parent.post {
            val area = Rect()
            target.getHitRect(area)
            val extraWidth = maxOf(0, minSize - area.width())
            val extraHeight = maxOf(0, minSize - area.height())
            area.inset(-extraWidth / 2, -extraHeight / 2)
            parent.touchDelegate = TouchDelegate(area, target)
        }
    }

    /** The registration form's name for [applyMinimumTouchTarget]. */
    @JvmStatic
    fun applyMinTouchTarget(parent: View, target: View, minSize: Int) = applyMinimumTouchTarget(parent, target, minSize)
}
