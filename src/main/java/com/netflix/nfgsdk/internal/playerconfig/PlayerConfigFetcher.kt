package com.netflix.nfgsdk.internal.playerconfig

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized as NGPInGameConfigCustomContextKeyValuePair
import org.json.JSONObject

/**
 * Reads the player's experimentation config for a custom context from the server (NgpInGameConfig)
 * (missing from the first commit; written from PlayerConfigCache): the config as JSON text, or null
 * when the server has none. A failed call throws.
 */
class PlayerConfigFetcher(private val requestedContext: Map<String, String>, private val client: GraphQLClient) {
    suspend fun fetch(): String? {
        val params = requestedContext.map { (key, value) ->
            NGPInGameConfigCustomContextKeyValuePair(Optional.present(key), Optional.present(value))
        }
        return when (val config = client.query(NgpInGameConfigQuery(params)).dataOrThrow().ngpInGameConfig.overriddenInGameConfig) {
            null -> null
            is Map<*, *> -> JSONObject(config).toString()
            else -> config.toString()
        }
    }
}
