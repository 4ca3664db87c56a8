/*
 * Fans profile updates out to registered handlers; the concurrent set tolerates adds and removes
 * during a notification and ignores duplicate registrations.
 */
package com.netflix.games.player.profiles

import java.util.concurrent.ConcurrentHashMap

class ProfileEventDispatcher {
    private val handlers = ConcurrentHashMap.newKeySet<ProfileEventHandler>()

    fun addHandler(handler: ProfileEventHandler) {
        handlers.add(handler)
    }

    fun notifyProfileUpdated(profile: Profile) {
        handlers.forEach { it.onProfileUpdated(profile) }
    }

    fun removeHandler(handler: ProfileEventHandler) {
        handlers.remove(handler)
    }
}
