/*
 * Fetches one game's detail page by building a query from the game id and the context's device,
 * country, locale and profile values, then executing it with the section id.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.exception.NoDataException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

internal class GameDetailRequest(
    private val gameId: Int,
    private val sectionId: String?,
    private val client: GraphQLClient,
    private val context: RequestContext,
){

    suspend fun fetch() : PinotGameDetailPageQuery.Game {
        val query = PinotGameDetailPageQuery(
            gameId,
            context.deviceInfo(),
            context.country(),
            context.locale(),
            context.profileId(),
        )
        val response = client.execute(query, sectionId)
        // A missing data block and an empty games list both end in NoDataException.
        return response.data
            ?.games()
            ?.firstOrNull()
            ?: throw(NoDataException(null))
    }

    companion object: LogTag("RequestPinotGameDetailPage")

}
