/*
 * Serves discovery data by holding a GraphQL client and request context, then building a new
 * single-use request object for each call and returning its fetch() result. initialize must run
 * before any fetch method, because both fields are lateinit and reading them earlier throws
 * UninitializedPropertyAccessException. Each fetch suspends until its request finishes and passes
 * on any exception that request throws.
 */
package com.netflix.games.discovery.data

import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionEdgeFragment
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

internal class DiscoveryRepositoryImpl : DiscoveryRepository {
    private lateinit var apolloClient: GraphQLClient
    private lateinit var requestContext: RequestContext

    /**
     * Calling this again replaces both fields, so later fetches use the newest client and context.
     */
    override fun initialize(client: GraphQLClient, context: RequestContext){
        apolloClient = client
        requestContext = context
    }

    override suspend fun fetchSectionEdge(queryId: String, sectionId: String, locale: String?): SectionEdgeFragment {
        return SectionEdgeRequest(queryId, apolloClient, requestContext, sectionId, locale).fetch()
    }

    override suspend fun fetchGameDetail(gameId: Int, sectionId: String?): PinotGameDetailPageQuery.Game {
        return GameDetailRequest(gameId, sectionId, apolloClient, requestContext).fetch()
    }

    override suspend fun fetchHome(queryId: String, sectionId: String, locale: String?): PinotGamesDiscoveryHomeQuery.Data {
        return HomeRequest(queryId, locale, sectionId, apolloClient, requestContext).fetch()
    }
    override suspend fun fetchGamesDiscovery(): PinotGamesDiscoveryQuery.Data {
        return GamesDiscoveryRequest(apolloClient, requestContext).fetch()
    }
}
