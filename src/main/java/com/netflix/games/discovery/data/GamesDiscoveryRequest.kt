/*
 * Runs the games discovery query, built from RequestContext.default(), and returns its data.
 */
package com.netflix.games.discovery.data

import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

internal class GamesDiscoveryRequest(private val client: GraphQLClient, private val context: RequestContext) {

    suspend fun fetch (): PinotGamesDiscoveryQuery.Data {
        val query = PinotGamesDiscoveryQuery(RequestContext.default())
        val response = client.execute(query)
        // dataOrThrow turns a response without data into an exception instead of a null result.
        return response.dataOrThrow()
    }
    companion object: LogTag("RequestPinotGameDetailPage")
}
