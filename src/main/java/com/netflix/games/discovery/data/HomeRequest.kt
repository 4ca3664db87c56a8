/*
 * Fetches the discovery home page. The query id is wrapped in an attribute input set to the root
 * navigation level, then combined with the locale and the context's client and device info, and
 * the query is executed with the section id.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AttributeInput
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelInput
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext

class HomeRequest (
    private val queryId: String,
    private val locale: String?,
    private val sectionId: String?,
    private val client: GraphQLClient,
    private val context: RequestContext,
){
    suspend fun fetch(): PinotGamesDiscoveryHomeQuery.Data {
        val query = PinotGamesDiscoveryHomeQuery(
            attribute(queryId),
            locale,
            context.clientInfo(),
            context.deviceInfo()
        )

        val response = client.execute(query, sectionId)
        // Missing data becomes a DefaultApolloException instead of a null return, so callers get
        // either data or an exception.
        return response.data ?: throw DefaultApolloException("No data found in response")
    }

    companion object: LogTag("RequestPinotGamesDiscoveryHome") {
        private fun attribute(queryId: String): AttributeInput {
            // Both optional layers are set to Present, so the navigation level is sent with the
            // root value.
            val navigationLevel = Optional.Present(
                NavigationLevelInput(Optional.Present(PinotNavigationLevel.rootValue()))
            )
            return AttributeInput(navigationLevel, queryId)
        }
    }

}
