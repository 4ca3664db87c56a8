/*
 * Converts registration results and device notification settings into logging model values. A
 * failed registration becomes ErrorDetails built from a status code chosen per error kind, and
 * success maps to null. The settings become an array of push notification types.
 */
package com.netflix.games.messaging.notifications

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushNotificationType
import com.netflix.games.Outcome
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode

internal object NotificationMapper {
    internal fun toErrorDetails(
        result: Outcome<Unit, NotificationsService.RegistrationError>
    ): ErrorDetails? = when (result) {
        is Outcome.Failure -> {
            var throwable: Throwable? = null

            val statusCode: StatusCode
            var localizedMessage: String? = null
            // Thrown and TimedOut both map to INIT_SERVICE_TIMEOUT, but only Thrown keeps a
            // throwable for the stack trace. Failed keeps its own message and falls back to
            // NETWORK_ERROR for an unrecognized numeric code.
            when (val error = result.error) {
                is NotificationsService.RegistrationError.Thrown -> {
                    throwable = error.throwable
                    statusCode = StatusCode.INIT_SERVICE_TIMEOUT
                }

                is NotificationsService.RegistrationError.TimedOut -> {
                    statusCode = StatusCode.INIT_SERVICE_TIMEOUT
                }

                is NotificationsService.RegistrationError.Failed -> {
                    localizedMessage = error.message
                    statusCode = StatusCode.fromValue(error.statusCode) ?: StatusCode.NETWORK_ERROR
                }

                else -> {
                    statusCode = StatusCode.NETWORK_ERROR
                }
            }

            // Without a message from a Failed error, the status code's enum name becomes the
            // message, and the code's numeric value, as a decimal string, becomes the error code.
            val errorMessage = localizedMessage ?: statusCode.name
            val errorCode = statusCode.value.toString()
            ErrorDetails(
                errorMessage, errorCode, false, Log.getStackTraceString(throwable), null
            )
        }

        is Outcome.Success -> {
            null
        }
    }

    internal fun toPushNotificationTypes(input: NotificationManager): Array<PushNotificationType> =
        buildList {
            if (input.areBadgesEnabled()) {
                add(PushNotificationType.badge)
            }
            if (input.isSoundEnabled()) {
                add(PushNotificationType.sound)
            }
            if (input.areNotificationsEnabled()) {
                add(PushNotificationType.alert)
            }
        }.toTypedArray()
}
