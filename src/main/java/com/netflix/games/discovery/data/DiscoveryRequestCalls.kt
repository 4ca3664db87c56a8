package com.netflix.games.discovery.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPageBaseInput

/*
 * What the discovery data's requests call (in no file under these names): the client's query for a profile, and
 * the answers' fields under the accessors the requests read them by.
 */

/** The query sent through the client, for the profile [profileGuid] (the client's default profile when null). */
internal suspend fun <D : Query.Data> GraphQLClient.execute(request: Query<D>, profileGuid: String? = null): ApolloResponse<D> =
    query(request, profileGuid)

internal fun PinotGameDetailPageQuery.Data.games(): List<PinotGameDetailPageQuery.Game>? = games

internal fun PinotSectionEdgeByIdQuery.Data.section(): PinotSectionEdgeByIdQuery.PinotSectionEdgeById? = pinotSectionEdgeById

/** The section's fragments: the answer holds them as its own fields. */
internal fun PinotSectionEdgeByIdQuery.PinotSectionEdgeById.fragments(): PinotSectionEdgeByIdQuery.PinotSectionEdgeById = this

internal fun PinotSectionEdgeByIdQuery.PinotSectionEdgeById.sectionEdge(): PinotSectionEdge = pinotSectionEdgeFragment

/** The section edge fragment itself. */
internal fun PinotSectionEdge.fragment(): PinotSectionEdge = this

/** The page's navigation levels, as the home request pins its query to one. */
internal object PinotNavigationLevel {
    /** The root level: the page's base capabilities, none narrowed. */
    fun rootValue(): PinotCapabilitiesPageBaseInput = PinotCapabilitiesPageBaseInput()
}
