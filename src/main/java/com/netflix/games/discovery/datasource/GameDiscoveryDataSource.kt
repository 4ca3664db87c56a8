package com.netflix.games.discovery.datasource

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The discovery pages' data source that [com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent]
 * hands out (in no file; written from `uiInfra/impl`, which configures it over the user agent's GraphQL
 * client and asks it for the discovery fragment and data and the game). A data source not configured
 * (or one that holds nothing, as the kids welcome's) fetches nothing: each fetch gives null, which the
 * discovery repository turns into its error. [GameDiscoveryDataSourceImpl] is the one that sends.
 */
interface GameDiscoveryDataSource {
    fun configure(scope: CoroutineScope, client: GraphQLClient) {}

    suspend fun fetchDiscoveryFragment(profileGuid: String, videoId: String, profileId: String?): DiscoveryFragment? = null

    suspend fun fetchDiscoveryData(videoId: String, profileGuid: String, profileId: String?): DiscoveryQuery.Data? = null

    suspend fun fetchGame(videoId: Int, profileGuid: String): PinotGameDetailPageQuery.Game? = null

    /** The games menu's page at [path], its sections after [rowCursor]. */
    suspend fun fetchMenuPage(path: String, rowCursor: String?, profileGuid: String): ApolloResponse<DiscoveryQuery.Data>? = null

    /** The section edge [sectionEdgeId], its entities after [entityCursor]. */
    suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?, profileGuid: String): DiscoveryFragment? = null
}
