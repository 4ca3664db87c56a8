/*
 * Runs the system metrics query and returns its result. A response without data throws from
 * dataOrThrow rather than returning null.
 */
package com.netflix.nfgsdk.internal.requests

import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SystemMetrics

class SystemMetricsFetcher(
    private val client: GraphQlClient
) {
    suspend fun fetchMetrics(): SystemMetrics.Result? {
        val query = SystemMetrics()
        val response = client.execute(query)

        return response.dataOrThrow().result()
    }
}
