/*
 * Fetches one section edge by id. It builds the section query from the locale, section id and the
 * context's client and device info, executes it with the query id, and unwraps the section edge
 * fragment.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionEdgeFragment
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

internal class SectionEdgeRequest(
    private val queryId: String?,
    private val client: GraphQLClient,
    private val context: RequestContext,
    private val sectionId: String,
    private val locale: String?,
){

    suspend fun fetch() : SectionEdgeFragment {
        val query = SectionEdgeByIdQuery(
            locale,
            sectionId,
            context.clientInfo(),
            context.deviceInfo()
        )

        val response = client.execute(query, queryId)

        // A null at any step of this chain, from data to fragment, ends in DefaultApolloException.
        return response.data?.section()?.fragments()?.sectionEdge()?.fragment()
            ?: throw DefaultApolloException("No data found in response")

    }

    companion object: LogTag("RequestPinotSectionEdgeByIdQuery")

}
