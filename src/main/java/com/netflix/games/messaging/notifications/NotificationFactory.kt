package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.core.NotificationsRegistrar
import com.netflix.mediaclient.service.NetflixPlatform

internal object NotificationFactory {

    @JvmStatic
    internal fun create(
        context: Context,
        settings: com.netflix.games.logging.Logger,
        coordinator: com.netflix.games.messaging.core.NotificationsCoordinator,
        validator: NotificationsRegistrar,
        metric: com.netflix.games.messaging.core.NotificationManager,
        platform: NetflixPlatform,
    ): NotificationsApi {
        platform.ensureInitialized()

        return com.netflix.games.messaging.core.NotificationsApiImpl(
            NotificationTokenStoreImpl(context, settings),
            coordinator,
            validator,
            metric,
            com.netflix.fcm.FcmProvider.create(),
            LoginStateListener(platform),
            settings,
        )
    }

    @JvmStatic
    internal fun createCoordinator(
        validator: NotificationsRegistrar, settings: com.netflix.games.logging.Logger,
    ): com.netflix.games.messaging.core.NotificationsCoordinator =
        com.netflix.games.messaging.core.NotificationsCoordinator(validator, settings)

    @JvmStatic
    internal fun createRegistrar(
        context: Context, cl: ClLogger, settings: com.netflix.games.logging.Logger,
    ): NotificationsRegistrar =
        NotificationsStore(
            context = context,
            cl = cl,
            store = settings,
            fcm = com.netflix.fcm.FcmProvider.create(),
        )
}
