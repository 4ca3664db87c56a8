package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform

/** The platform's agent registry under the getter AchievementUtil calls. */
internal fun NetflixPlatform.getAgentProvider(): AgentRegistry = agentRegistry
