package com.netflix.games.messaging.core

/**
 * What the player allows notifications to do on this device.
 */
interface NotificationManager {
    fun areBadgesEnabled(): Boolean

    fun areNotificationsEnabled(): Boolean

    fun isVibrationEnabled(): Boolean

    fun isSoundEnabled(): Boolean
}
