package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/** The screen's geometry as the SDK's popups place themselves (missing from the first commit). */
object DisplayUtils {
    /** The bounds of the activity's window, in pixels. */
    @JvmStatic
    fun getWindowBounds(activity: Activity): Rect =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds
        } else {
            Rect().also {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getRectSize(it)
            }
        }
}
