package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.games.discovery.uiInfra.impl.DiscoveryUiAgentImpl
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
import com.netflix.nfgsdk.internal.game.TraceIdProvider
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.CompositeMetrics as AutoHandleAgentImpl
import kotlinx.coroutines.launch
import java.util.UUID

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

    /**
     * The auto-handle agent (playeridentity's CompositeMetrics) that the handle screen and the
     * profile service ask for suggestions; set up with the user agent when this agent starts, each
     * identity event under a new trace id (added by the social part).
     */
    private val autoHandleAgentImpl by lazy { AutoHandleAgentImpl(getContext()) }

    override val autoHandleAgent: AutoHandleAgent
        get() = autoHandleAgentImpl

    override fun doInit() {
        getAgentProvider().getAgent(UserAgent::class.java)?.let { userAgent ->
            autoHandleAgentImpl.launch {
                autoHandleAgentImpl.initialize(userAgent, TraceIdProvider { UUID.randomUUID().toString() })
            }
        }
        super.doInit()
    }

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

    /**
     * The discovery pages' UI agent, one for this agent, given the user agent at the first call that finds
     * it (its data source sends through that agent's GraphQL client) (added by the game details part).
     */
    private val discoveryUiAgent by lazy { DiscoveryUiAgentImpl() }

    @Synchronized
    override fun getDiscoveryUiAgent(): DiscoveryUiAgent = discoveryUiAgent.also { ui ->
        if (ui.getUserAgent() == null) getAgentProvider().getAgent(UserAgent::class.java)?.let(ui::setUserAgent)
    }
}
