package com.netflix.games.discovery.datasource

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput
import kotlinx.coroutines.CoroutineScope

/**
 * The discovery UI agent's data source (in no file; named by `uiInfra/impl/DiscoveryUiAgentImpl`): the
 * operations the tree holds for what the discovery repository asks, sent through the client the agent
 * configures it with (the user agent's), each for the current profile. The discovery data is the games
 * menu's page, the discovery fragment its section edge by id ([videoId] the edge's id), the game the game
 * detail page operation's first game. The operations take no profile id, so the page's profile id is
 * not sent, nor the game's id to the menu page, which the server makes for the game the app is. The
 * fetches run in their callers' coroutines, so the agent's scope is not held. Not configured yet, or
 * with no data in the answer, a fetch gives null.
 */
class GameDiscoveryDataSourceImpl : GameDiscoveryDataSource {
    private var client: GraphQLClient? = null

    override fun configure(scope: CoroutineScope, client: GraphQLClient) {
        this.client = client
    }

    override suspend fun fetchDiscoveryFragment(profileGuid: String, videoId: String, profileId: String?): DiscoveryFragment? =
        client?.query(PinotSectionEdgeByIdQuery(null, videoId, ArtworkParams(), ArtworkParams()), profileGuid)
            ?.data?.pinotSectionEdgeById?.pinotSectionEdgeFragment

    override suspend fun fetchDiscoveryData(videoId: String, profileGuid: String, profileId: String?): DiscoveryQuery.Data? =
        client?.query(PinotGamesSdkMenuPageNewQuery(null, null, ArtworkParams(), ArtworkParams()), profileGuid)?.data

    override suspend fun fetchGame(videoId: Int, profileGuid: String): PinotGameDetailPageQuery.Game? =
        client?.query(PinotGameDetailPageQuery(videoId, ArtworkParams(), ArtworkParams(), ArtworkParams(), ArtworkParams()), profileGuid)
            ?.data?.games?.firstOrNull()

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
        client?.query(PinotSectionEdgeByIdQuery(entityCursor, sectionEdgeId, ArtworkParams(), ArtworkParams()), profileGuid)
            ?.data?.pinotSectionEdgeById?.pinotSectionEdgeFragment
}
