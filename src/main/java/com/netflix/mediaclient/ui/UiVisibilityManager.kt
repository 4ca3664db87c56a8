/*
 * Counts live screens and tells registered listeners when the UI as a whole turns visible or
 * hidden. A rise from zero reports visible immediately. A drop to zero schedules a check 500 ms
 * later that reports hidden only if the count is still zero, so moving between screens does not
 * toggle visibility.
 */
package com.netflix.mediaclient.ui

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log

public object UiVisibilityManager {
    private const val TAG: String = "UiVisibilityManager"
    /**
     * Last value sent to listeners; notifyVisibility compares against it, so repeated requests
     * cause no duplicate callbacks.
     */
    private var currentVisible: Boolean = false
    private var pendingVisible: Boolean = false
    private var activityCounter: Int = 0
    private val listeners: MutableSet<UiVisibilityListener> = LinkedHashSet()

    public fun registerUiVisibilityChangeListener(listener: UiVisibilityManager.UiVisibilityListener) {
        listeners.add(listener)
    }

    public fun removeUiVisibilityChangeListener(listener: UiVisibilityManager.UiVisibilityListener) {
        listeners.remove(listener)
    }

    private fun notifyVisibility() {
        val visible: Boolean = pendingVisible
        if (currentVisible == visible) {
            return
        }
        Log.i(TAG, "notifyUiVisibility: notifyUiVisible $visible")
        currentVisible = visible
        val it: MutableIterator<UiVisibilityManager.UiVisibilityListener> = listeners.iterator()
        while (it.hasNext()) {
            val listener: UiVisibilityManager.UiVisibilityListener = it.next()
            listener.onNetflixUiVisibilityChange(visible)
        }
    }

    /**
     * Runs after the delay; if a screen was created meanwhile, the counter is nonzero and nothing
     * is reported.
     */
    private fun hideIfIdle() {
        if (activityCounter == 0) {
            pendingVisible = false
            notifyVisibility()
        }
    }

    public fun incrementActivityCounter() {
        if (activityCounter == 0) {
            pendingVisible = true
            notifyVisibility()
        }
        activityCounter++
        Log.i(
            TAG,
            "Set activityCounter $activityCounter"
        )
    }

    public fun decrementActivityCounter() {
        activityCounter--
        Log.i(
            TAG,
            "Set activityCounter $activityCounter"
        )
        if (activityCounter == 0) {
            // Example: the count goes from 1 to 0, then a new screen raises it to 1 within 500 ms;
            // visible was already true, so no callback fires, and the delayed check finds 1 and
            // does nothing.
            Handler(Looper.getMainLooper()).postDelayed({ hideIfIdle() }, 500L)
        }
    }

    public interface UiVisibilityListener {
        public abstract fun onNetflixUiVisibilityChange(visible: Boolean)
    }
}
