package com.netflix.games.discovery.data

import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionEdgeFragment
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

/**
 * The discovery data's repository (in no file; [DiscoveryRepositoryImpl] is the one): it is given the client and the
 * context its requests are made with, then fetches the discovery home, a section edge, a game's details page and the
 * games discovery. The discovery UI agent's data source hands its fetches on to it.
 */
internal interface DiscoveryRepository {
    fun initialize(client: GraphQLClient, context: RequestContext)

    suspend fun fetchSectionEdge(queryId: String, sectionId: String, locale: String?): SectionEdgeFragment

    suspend fun fetchGameDetail(gameId: Int, sectionId: String?): PinotGameDetailPageQuery.Game

    suspend fun fetchHome(queryId: String, sectionId: String, locale: String?): PinotGamesDiscoveryHomeQuery.Data

    suspend fun fetchGamesDiscovery(): PinotGamesDiscoveryQuery.Data
}
