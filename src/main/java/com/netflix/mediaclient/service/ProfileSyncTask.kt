package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.progression.achievements.AchievementsClientImpl
import com.netflix.games.progression.achievements.db.AchievementsDataSourceImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * An agent NetflixPlatformFactory lists (missing from the first commit): the GameFeaturesAgent
 * the achievements screens read their data source from; ready once started.
 */
class ProfileSyncTask(
    context: PlatformClientContext,
    dependencies: List<String>,
    logger: ClLogger = DefaultClLogger(),
) : BaseAgent(context, dependencies, logger), GameFeaturesAgent {
    /** Found under the name the game's features look it up by. */
    override val agentName: String
        get() = "GameFeaturesAgent"

    /** The current profile's stored achievements, in the database the achievements client keeps. */
    override fun createAchievementsDataSource(): AchievementsDataSource = AchievementsDataSourceImpl(
        AchievementsClientImpl.database(getContext()).achievementDao(),
    ) { getAgentProvider().getAgent(UserAgent::class.java)?.currentProfileGuid }
}
