package com.netflix.games.internal.headless

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.sync.SyncRepository
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/*
 * The platform's, the user agent's and the sync's properties in the getter form AchievementCommands
 * calls them by.
 */

internal fun NetflixPlatform.getAgentRegistry(): AgentRegistry = agentRegistry

internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid

internal fun SyncRepository.SyncBatchResult.getAchievements(): List<AchievementEntry>? = achievements
