package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Each call looks up the agent again and builds a new repo; nothing is cached here.
 */
object AchievementsRepoProvider {
    // Falls back to a repo without a data source when the platform or the agent is unavailable.
    fun createRepo(): AchievementsRepo = AchievementsRepoImpl(
        (NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent)?.createAchievementsDataSource()
    )
}
