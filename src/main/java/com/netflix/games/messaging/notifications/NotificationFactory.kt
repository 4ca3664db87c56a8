/*
 * Wires the notifications client and its collaborators from an Android context, loggers and the
 * platform. create starts the platform and then builds the client with a preferences-backed token
 * store and a LoginStateListener, which registers for platform init. The other two methods build a
 * NotificationRegisterer and a NotificationsService, the same types that create takes as
 * coordinator and validator.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.impl.NotificationRegisterer
import com.netflix.games.messaging.impl.NotificationsClientImpl
import com.netflix.mediaclient.service.NetflixPlatform

internal object NotificationFactory {

    @JvmStatic
    internal fun create(
        context: Context,
        settings: com.netflix.games.logging.Logger,
        coordinator: NotificationRegisterer,
        validator: NotificationsService,
        metric: com.netflix.games.messaging.core.NotificationManager,
        platform: NetflixPlatform,
    ): NotificationsApi {
        // The platform is started before the LoginStateListener below registers its init listener
        // on it.
        platform.start()

        return NotificationsClientImpl(
            NotificationTokenStoreImpl(context, settings),
            coordinator,
            validator,
            metric,
            com.netflix.fcm.ManifestFlags.isMessagingEasyModeEnabled(),
            LoginStateListener(platform),
            settings,
        )
    }

    @JvmStatic
    internal fun createCoordinator(
        validator: NotificationsService, settings: com.netflix.games.logging.Logger,
    ): NotificationRegisterer =
        NotificationRegisterer(validator, settings)

    /**
     * The easy-mode manifest flag is read again on each call, as in create, rather than cached.
     */
    @JvmStatic
    internal fun createRegistrar(
        context: Context, cl: ClLogger, settings: com.netflix.games.logging.Logger,
    ): NotificationsService =
        NotificationsServiceImpl.create(
            context = context,
            logger = cl,
            metrics = settings,
            flag = com.netflix.fcm.ManifestFlags.isMessagingEasyModeEnabled(),
        )
}
