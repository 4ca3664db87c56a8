package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.net.RequestQueueFactory
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.WebClientContext
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Agent that sends data requests and also provides the GraphQL repository.
 */
interface DataRequestSender : Agent, GraphQLRepositoryProvider {
    /**
     * Returns maximum time in millisecond that is allowed for NetflixDataRequest.
     */
    fun getRequestTimeout(): Int

    /**
     * Returns the factory used to create request queues.
     */
    fun getNetworkMetrics(): RequestQueueFactory

    /**
     * Gets the web client context
     */
    fun getWebClientContext(): WebClientContext

    /**
     * In DataRequestSenderImpl, this throws IllegalStateException until doInit has created the
     * repository.
     */
    override fun getGraphQLRepository() : GraphQLRepository

    /**
     * Queues a request: MSL requests once the MSL agent is ready, HTTPS requests at once. False
     * when the request is not queued.
     */
    fun sendDataRequest(request: NetflixDataRequest?): Boolean

    /** The agent is the queue the GraphQL client sends through. */
    override fun add(request: NetflixDataRequest?): Boolean = sendDataRequest(request)

    companion object
}
