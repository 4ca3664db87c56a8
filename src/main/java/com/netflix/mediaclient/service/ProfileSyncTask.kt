package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.progression.achievements.AchievementManager
import com.netflix.games.progression.achievements.AchievementsClientImpl
import com.netflix.games.progression.achievements.db.AchievementsDataSourceImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.core.SocialFeatureConfig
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

    override fun getAchievementManager(): AchievementManager = AchievementManager(getContext(), getAgentProvider())

    /**
     * The social part of the SDK config: social is on with its friends flag, and the config's
     * social experience (NONE until it names one) picks the screens (added by the social part).
     */
    override fun getSocialFeatureConfig(): SocialFeatureConfig {
        val sdkConfig = getAgentProvider().getAgent(SdkConfigAgent::class.java)
        val flags = sdkConfig?.socialFeatureFlags ?: SocialFeatureFlags()
        val experience = sdkConfig?.socialUiConfig()?.socialExperience
        return SocialFeatureConfig(
            flags.friends.enabled,
            SocialUiExperience.values().firstOrNull { it.name == experience } ?: SocialUiExperience.NONE,
            flags,
        )
    }
}
