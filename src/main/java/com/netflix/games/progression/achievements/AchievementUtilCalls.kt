package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.NetflixPlatform

/** The platform's agent registry under the getter AchievementUtil calls (the agents' own getAgentProvider). */
internal fun NetflixPlatform.getAgentProvider(): AgentProvider = agentRegistry
