package com.netflix.mediaclient.android.app

/**
 * Tells its listeners when the app comes to the foreground and leaves it (missing from the first
 * commit; the crash recorder, ThreadExceptionHandler, marks its events with it, and the game-session
 * logger starts and stops its session on it). The platform's activity tracker is one (AppLifecycle).
 */
interface AppStateMonitor {
    interface Listener {
        fun onForeground(listener: AppStateMonitor?)

        fun onBackground(listener: AppStateMonitor?)
    }

    fun addListener(listener: Listener)

    fun isInForeground(): Boolean
}
