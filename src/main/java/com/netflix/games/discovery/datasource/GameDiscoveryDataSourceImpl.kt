package com.netflix.games.discovery.datasource

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.netflix.games.discovery.data.DiscoveryRepository
import com.netflix.games.discovery.data.DiscoveryRepositoryImpl
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext
import kotlinx.coroutines.CoroutineScope

/**
 * The discovery UI agent's data source (in no file; named by `uiInfra/impl/DiscoveryUiAgentImpl`): it hands what the
 * discovery repository asks on to the discovery data's repository (`games/discovery/data`, [DiscoveryRepositoryImpl]),
 * initialized with the client the agent configures it with (the user agent's) and the default request context, each
 * fetch for the current profile. The discovery data is the data's games discovery (the games menu's page with no
 * options), the discovery fragment and a section's further entities the data's section edge ([videoId] the edge's id),
 * the game the data's game detail page (its first game). The games menu's page, whose whole answer the menu reads
 * (its logos beside its data), is sent here as the menu page operation itself. The operations take no profile id, so
 * the page's profile id is not sent, nor the game's id to the menu page, which the server makes for the game the app
 * is; the games discovery goes for the client's profile. The fetches run in their callers' coroutines, so the agent's
 * scope is not held. Not configured yet, a fetch gives null; an answer with no data throws.
 */
class GameDiscoveryDataSourceImpl : GameDiscoveryDataSource {
    private var client: GraphQLClient? = null

    private var repository: DiscoveryRepository? = null

    override fun configure(scope: CoroutineScope, client: GraphQLClient) {
        this.client = client
        repository = DiscoveryRepositoryImpl().apply { initialize(client, RequestContext.default()) }
    }

    // The data's section edge request sends its first argument as the profile and its last as the entity cursor.
    override suspend fun fetchDiscoveryFragment(profileGuid: String, videoId: String, profileId: String?): DiscoveryFragment? =
        repository?.fetchSectionEdge(profileGuid, videoId, null)

    override suspend fun fetchDiscoveryData(videoId: String, profileGuid: String, profileId: String?): DiscoveryQuery.Data? =
        repository?.fetchGamesDiscovery()

    override suspend fun fetchGame(videoId: Int, profileGuid: String): PinotGameDetailPageQuery.Game? =
        repository?.fetchGameDetail(videoId, profileGuid)

    // The discovery menu's page (its path as the request's options; the default menu's empty path
    // sends none) and a section's further entities.
    override suspend fun fetchMenuPage(path: String, rowCursor: String?, profileGuid: String): ApolloResponse<DiscoveryQuery.Data>? =
        client?.query(
            PinotGamesSdkMenuPageNewQuery(
                path.takeIf { it.isNotEmpty() }?.let { PinotGamesSdkHomeRequestOptionsInput(Optional.Absent, it) },
                rowCursor, ArtworkParams(), ArtworkParams()
            ),
            profileGuid
        )

    override suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?, profileGuid: String): DiscoveryFragment? =
        repository?.fetchSectionEdge(profileGuid, sectionEdgeId, entityCursor)
}
