package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Whether the game menu shows achievements (missing from the first commit; MenuSettingsViewModel
 * asks it before it counts them). The achievements are there once the platform holds the game
 * features agent, whose data source the menu counts them from; false before the platform is made.
 */
object AchievementsConfig {
    fun isAchievementsEnabled(): Boolean =
        NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.getAgent("GameFeaturesAgent") != null

    /** The same answer under the name the achievements' util asks it by. */
    fun isEnabled(): Boolean = isAchievementsEnabled()
}
