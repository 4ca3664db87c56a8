package com.netflix.games.messaging.core

/**
 * Keeps the last push token the game handed the SDK.
 */
interface NotificationTokenStore {
    fun writeNotificationToken(notificationToken: String)

    fun readNotificationToken(): String?
}
