package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

interface Agent : ServiceComponent {

    fun isSupported(name: String): Boolean

    fun addReadyListener(listener: AgentReadyListener<in Agent>)

    val dependencies: List<String>

    val isReady: Boolean

    val context: PlatformClientContext

    /**
     * AgentRepository uses this as the key for getAgentByName.
     */
    val name: String

    val graphQLClient: GraphQLClient
}
