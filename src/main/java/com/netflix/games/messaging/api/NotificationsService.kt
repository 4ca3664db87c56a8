package com.netflix.games.messaging.api

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

/**
 * Push notifications with the server: the device's token registered and revoked, and what became of
 * each notification logged.
 */
interface NotificationsService {
    suspend fun registerMessagingToken(notificationToken: String): Outcome<Unit, RegistrationError>

    suspend fun revokeMessagingToken(notificationToken: String): Outcome<Unit, RegistrationError>

    fun notifyMessagingEvent(notificationEvent: NotificationEvent, jsonData: String): Outcome<Unit, MessagingEventError>

    sealed interface RegistrationError {
        /** The server or the network refused, with its status code and message. */
        data class Failed(val statusCode: Int, val message: String?) : RegistrationError

        data class Thrown(val throwable: Throwable) : RegistrationError

        object TimedOut : RegistrationError
    }

    sealed interface MessagingEventError {
        data class Thrown(val throwable: Throwable) : MessagingEventError
    }
}
