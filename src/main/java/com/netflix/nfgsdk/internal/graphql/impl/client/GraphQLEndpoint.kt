package com.netflix.nfgsdk.internal.graphql.impl.client

import com.netflix.mediaclient.service.queue.RequestQueue
import com.netflix.nfgsdk.internal.graphql.api.client.EndpointConfig
import com.netflix.nfgsdk.internal.graphql.impl.network.msl.MslVolleyTransport
import com.apollographql.apollo.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

    /**
     * Implementation of [EndpointConfig] whose transport sends requests
     * through the MSL volley queue.  No dedicated dispatcher is set.
     */
    internal class GraphQLEndpoint(endpointName: String,
                          requestQueue: RequestQueue) : EndpointConfig {
        /**
         * Every endpoint gets its own transport, and all of them share the given queue.
         */
        override val transport: HttpEngine = MslVolleyTransport(requestQueue)
        /**
         * Left null, so GraphQLClient falls back to Dispatchers.IO.
         */
        override var dispatcher: CoroutineDispatcher? = null
            private set
        override val name = endpointName
    }
