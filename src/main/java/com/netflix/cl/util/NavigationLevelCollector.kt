package com.netflix.cl.util

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * Follows the navigation levels the Logger opens and closes, so that the one the user is on can be
 * read at any time.
 */
object NavigationLevelCollector {
    private val levels = ArrayList<NavigationLevel>()
    private var listening = false

    private val listener = object : SessionListener {
        override fun onStartSession(session: Session) {
            if (session is NavigationLevel) {
                synchronized(levels) { levels.add(session) }
            }
        }

        override fun onEndSession(session: Session, details: SessionEnded) {
            if (session is NavigationLevel) {
                synchronized(levels) { levels.remove(session) }
            }
        }
    }

    /**
     * The level opened last of those still open, or null.
     */
    @JvmStatic
    val currentNavigationLevel: NavigationLevel?
        get() = synchronized(levels) { levels.lastOrNull() }

    /**
     * Starts following the Logger; later calls change nothing.
     */
    @JvmStatic
    @Synchronized
    fun initListener() {
        if (!listening) {
            listening = true
            Logger.addSessionListeners(listener)
        }
    }
}
