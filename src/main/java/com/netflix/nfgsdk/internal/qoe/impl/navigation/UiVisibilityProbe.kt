package com.netflix.nfgsdk.internal.qoe.impl.navigation

/**
 * Tells whether any of the SDK's screens is visible: counts the screens started and not yet stopped.
 */
internal class UiVisibilityProbe {
    private var started = 0

    /** True when this start makes the SDK's UI visible. */
    fun onStarted(): Boolean = ++started == 1

    /** True when this stop hides the SDK's UI. */
    fun onStopped(): Boolean {
        if (started == 0) return false
        return --started == 0
    }
}
