package com.netflix.games.discovery.datasource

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
}
