package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform

// The platform as NetflixSdkImpl names it (missing from the first commit): preparing it loads its
// identity, its app id is that identity, and its agents are its registry.

internal fun NetflixPlatform.prepare() = loadIdentity()

internal fun NetflixPlatform.getAppId(): String = appIdentity2

internal fun NetflixPlatform.getAgents(): AgentRegistry = agentRegistry
