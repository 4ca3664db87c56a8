package com.netflix.games.messaging.notifications

/**
 * Push notifications: the messaging token and what became of each notification.
 */
interface NotificationsApi {
    fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String)

    fun registerNotificationToken(token: String)
}
