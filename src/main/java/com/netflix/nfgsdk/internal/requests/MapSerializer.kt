/*
 * Sends the map's entries to the server as a KeyValuesQuery and returns the resulting value as a
 * string.
 */
package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.KeyValuesQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized

class MapSerializer(
    private val map: Map<String, String>,
    private val client: GraphQlClient
) {

    /**
     * Each entry becomes one LoggerInitialized with both key and value marked Present. An empty
     * map sends an empty list.
     */
    private fun toLoggerInitializedList(): List<LoggerInitialized> {
        return map.map {
            LoggerInitialized(
                Optional.Present(it.key),
                Optional.Present(it.value)
            )
        }
    }

    suspend fun serialize(): String? {
        val query = KeyValuesQuery(
            toLoggerInitializedList()
        )
        val response = client.execute(query)
        // Strings pass through unchanged and null stays null. Any other value is encoded as JSON
        // with the shared Gson instance, so a map {a=1} would come back as {"a":1}.
        return when (val value = response.dataOrThrow().result().value()) {
            is String -> value
            null -> null
            else -> SystemMetricsCollector.gson().toJson(value)
        }
    }
}
