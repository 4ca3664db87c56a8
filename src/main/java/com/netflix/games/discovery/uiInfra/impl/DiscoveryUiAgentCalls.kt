package com.netflix.games.discovery.uiInfra.impl

import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/*
 * What the discovery UI agent, its repository and the repository's factory call on the platform and the
 * user agent (in no file under these names): the platform's agents, the current profile, the user
 * agent's context, which the agent's GraphQL config and client are made for, and the agent's scope.
 */

internal fun NetflixPlatform.getAgentProvider(): AgentProvider = agentRegistry

internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid

/** The user agent as the context of the requests made for it: the agent whose client they go through. */
internal class UserAgentContext(private val agent: UserAgent) {
    fun getContext(): UserAgent = agent
}

internal fun UserAgent.getAgentContext(): UserAgentContext = UserAgentContext(this)

/** A scope for the agent's work, on the IO dispatcher, that one failure does not end. */
internal fun UserAgent.getAgentScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
