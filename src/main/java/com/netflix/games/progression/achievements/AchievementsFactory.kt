package com.netflix.games.progression.achievements

import com.netflix.games.config.GamesConfig
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Creates the achievements client.
 */
object AchievementsFactory {
    /**
     * Creates Achievements mechanism implementation.
     *
     * @param platform the platform service reference.
     * @param config configuration
     * @param logger the logger reference.
     */
    @JvmStatic
    fun create(
        platform: NetflixPlatform,
        config: GamesConfig,
        logger: Logger
    ): AchievementsApi {
        // The coroutine context keeps its default, so client calls run on Dispatchers.IO. Both
        // layers share one logger.
        return AchievementsApiImpl(
            AchievementsClientImpl(platform, config, logger),
            logger
        )
    }
}
