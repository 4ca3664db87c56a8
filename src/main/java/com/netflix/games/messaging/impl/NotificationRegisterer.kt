package com.netflix.games.messaging.impl

import com.netflix.games.logging.ClientConfig
import com.netflix.games.logging.ResultLogger

class NotificationRegisterer(
        private val service: NotificationService,
        override val config: ClientConfig,
        override val clientName: String = "NotificationRegisterer"
) : ResultLogger {

    /**
     * The login flag is checked before permission, so while logged out neither register nor revoke
     * runs, whatever the permission.
     */
    suspend fun updateState(token: String, permission: Boolean, loggedIn: Boolean) {
        config.log("NotificationRegisterer", "Configuration state update: token=<redacted>, permission=$permission, isLoggedIn=$loggedIn")
        if (permission && loggedIn) {
            config.log("NotificationRegisterer", "Registering token")
            // Each service outcome is logged through logOutcome.
            service.register(token).logOutcome()
        } else if (!loggedIn) {
            config.log("NotificationRegisterer", "Not logged in, skipping token registration/revoke")
        } else {
            // Logged in but without permission: the token is revoked.
            config.log("NotificationRegisterer", "Revoking token")
            service.revoke(token).logOutcome()
        }
    }

    companion object
}
