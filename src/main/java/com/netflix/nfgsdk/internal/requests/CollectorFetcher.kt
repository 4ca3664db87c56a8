/*
 * Returns the value from the first item's details in the collector query. It yields null when
 * data, items, the first item or its details are missing, or when an ApolloException is thrown;
 * other exceptions propagate.
 */
package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector

class CollectorFetcher(
    private val client: GraphQlClient
) {
    suspend fun fetchMetricValue(): String? {
        val query = SystemMetricsCollector()
        return try {
            client.execute(query).data?.items()?.firstOrNull()?.details()?.value()
        } catch (e: ApolloException) {
            null
        }
    }
}
