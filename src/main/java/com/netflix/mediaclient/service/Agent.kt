package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

interface Agent : ServiceComponent {

    fun isSupported(name: String): Boolean

    fun addReadyListener(listener: AgentReadyListener<in Agent>)

    val dependencies: List<String>

    fun isReady(): Boolean

    val context: PlatformClientContext

    /**
     * AgentRepository uses this as the key for getAgentByName.
     */
    val name: String

    /** The name the platform and the agent's own log lines use. */
    val agentName: String

    val graphQLClient: GraphQLClient
}
