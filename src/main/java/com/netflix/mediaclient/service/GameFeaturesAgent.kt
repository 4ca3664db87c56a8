package com.netflix.mediaclient.service

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.games.progression.achievements.AchievementManager
import com.netflix.games.progression.achievements.AchievementsConfig
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.social.ui.core.SocialFeatureConfig
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent

/**
 * The platform's agent for the game's features, looked up under this name (missing from the first
 * commit; written by the progression part with the member its achievements screens call, the other
 * callers' members are the owners' to add). ProfileSyncTask is this agent.
 */
interface GameFeaturesAgent : Agent {
    fun createAchievementsDataSource(): AchievementsDataSource

    /** The achievements' database and sync, which the headless achievement commands drive. */
    fun getAchievementManager(): AchievementManager

    /** Whether the achievements are on, which AchievementUtil asks the agent for. */
    fun getAchievementsConfig(): AchievementsConfig? = AchievementsConfig

    /** The social part of the SDK config (SocialUtil reads it; added by the social part). */
    fun getSocialFeatureConfig(): SocialFeatureConfig

    /** The handle suggestions' agent, which the handle screen and the profile service call (added by the social part). */
    val autoHandleAgent: AutoHandleAgent

    /** The discovery pages' UI agent, which the discovery repository's factory builds on (added by the game details part). */
    fun getDiscoveryUiAgent(): DiscoveryUiAgent
}
