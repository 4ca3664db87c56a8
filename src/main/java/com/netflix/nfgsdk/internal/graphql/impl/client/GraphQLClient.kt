/*
 * Builds one Apollo client per endpoint configuration: requests pass through an HTTP transport
 * that composes them with the endpoint's name and sends them with the endpoint's engine, and
 * automatic persisted queries use POST.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.nfgsdk.internal.graphql.api.client.EndpointConfig
import com.netflix.nfgsdk.internal.graphql.impl.request.EndpointRequestComposer
import com.netflix.nfgsdk.internal.qoe.api.QoeMonitor
import com.apollographql.apollo.network.http.HttpNetworkTransport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class GraphQLClient(private val endpoint: EndpointConfig) : ApolloClientProvider {
    @JvmField
    var dispatcher: CoroutineDispatcher =
        endpoint.dispatcher ?: Dispatchers.IO

    val apolloClient: ApolloClient

    companion object : LogTagProvider("NetflixApolloClient")
    init {
        Log.d(logTag, "Building ApolloClient")

        /**
         * The dispatcher property is declared above this block, so it is already resolved here,
         * falling back to Dispatchers.IO when the endpoint gives none.
         */
        val apolloClient = ApolloClient.Builder().dispatcher(dispatcher)

        val httpNetworkTransport =
            HttpNetworkTransport.Builder().apply {
                httpRequestComposer(
                    EndpointRequestComposer(endpoint.name),
                )
                httpEngine(endpoint.transport)
            }

        /**
         * The QoE interceptor is added only when a monitor instance and its config both exist;
         * otherwise requests go out without it.
         */
        QoeMonitor.instance?.getConfig()?.let {
            httpNetworkTransport.addInterceptor(it.interceptor)
        }

        apolloClient.networkTransport(httpNetworkTransport.build())
        apolloClient.autoPersistedQueries(HttpMethod.Post, HttpMethod.Post)

        this.apolloClient = apolloClient.build()
    }

    override fun apolloClient(): ApolloClient = apolloClient
}
