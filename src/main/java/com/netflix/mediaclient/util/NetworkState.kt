package com.netflix.mediaclient.util

import android.content.Context
import android.view.View

/** Whether the device has a validated network, as the screens read it (missing from the first commit). */
val Context.isUiNetworkConnected: Boolean
    get() = ConnectivityUtils.isConnected(this)

/**
 * Keeps a view clear of the system bars: the chosen sides (top, bottom, left and right) get the
 * inset as padding on top of the view's own (missing from the first commit; written from its
 * callers).
 */
fun View.withSystemMetrics(top: Boolean, bottom: Boolean, sides: Boolean) {
    val view = this
    WindowInsetsHelper.applyInsets(view, top, bottom, sides, sides, false, false, false) {
        ViewSpacing(view.paddingTop, view.paddingBottom, view.paddingLeft, view.paddingRight, 0, 0, 0, 0)
    }
}
