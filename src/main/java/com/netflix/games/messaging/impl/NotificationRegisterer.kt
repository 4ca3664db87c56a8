/*
 * Decides from the permission and login flags whether a messaging token is registered with the
 * notifications service, revoked, or left alone, and logs each decision and the service call's
 * outcome.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationsService

class NotificationRegisterer(
        private val service: NotificationsService,
        override val logger: Logger,
        override val logTag: String = "NotificationRegisterer"
) : Loggable {

    /**
     * Registration needs both flags. When logged out, nothing is sent, even with permission, so a
     * revoke only happens for a logged-in user without permission.
     */
    suspend fun updateState(token: String, permission: Boolean, loggedIn: Boolean) {
        // The token itself is kept out of the log text; only the two flags appear.
        logger.log("NotificationRegisterer", "Configuration state update: token=<redacted>, permission=$permission, isLoggedIn=$loggedIn")
        if (permission && loggedIn) {
            logger.log("NotificationRegisterer", "Registering token")
            service.registerMessagingToken(token).logOutcome()
        } else if (!loggedIn) {
            logger.log("NotificationRegisterer", "Not logged in, skipping token registration/revoke")
        } else {
            // Logged in but without permission: the token is revoked.
            logger.log("NotificationRegisterer", "Revoking token")
            service.revokeMessagingToken(token).logOutcome()
        }
    }

    companion object
}
