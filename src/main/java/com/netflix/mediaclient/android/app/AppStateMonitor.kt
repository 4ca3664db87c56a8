package com.netflix.mediaclient.android.app

/**
 * Tells its listeners when the app comes to the foreground (attached) and leaves it (detached)
 * (missing from the first commit; the crash recorder, ThreadExceptionHandler, marks its events with
 * it). The platform's activity tracker is one (AppLifecycle).
 */
interface AppStateMonitor {
    interface Listener {
        fun onAttached(listener: AppStateMonitor?)

        fun onDetached(listener: AppStateMonitor?)
    }

    fun addListener(listener: Listener)
}
