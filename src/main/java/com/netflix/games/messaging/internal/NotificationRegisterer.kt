/*
 * Decides whether a notification token should be registered, revoked or left alone with the
 * notifications service, based on the permission and login state passed in. Each service result is
 * handed to logFailure.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext

class NotificationRegisterer(
    private val notificationsService: NotificationsService,
    override val logger: Logger,
    override val tag: String = TAG
) : LoggingContext {
    companion object {
        const val TAG = "NotificationRegisterer"
    }

    suspend fun updateNgpTokenRegistration(
        token: String,
        notificationPermissionEnabled: Boolean,
        isLoggedIn: Boolean
    ) {
        logger.debug(TAG, "Configuration state update:" +
                " token=$token, " +
                "permission=$notificationPermissionEnabled, " +
                "isLoggedIn=$isLoggedIn"
        )

        when {
            // With permission off and logged in, the token is revoked. When logged out, nothing
            // happens whatever the permission. Registration happens only when permission is on and
            // the user is logged in.
            !notificationPermissionEnabled || !isLoggedIn -> {
                if (isLoggedIn) {
                    logger.debug(TAG, "Revoking token")
                    logFailure(notificationsService.revokeNotificationToken(token))
                } else {
                    logger.debug(TAG, "Not logged in, skipping token registration/revoke")
                }
            }
            else -> {
                logger.debug(TAG, "Registering token $token")
                logFailure(notificationsService.registerNotificationToken(token))
            }
        }
    }
}
