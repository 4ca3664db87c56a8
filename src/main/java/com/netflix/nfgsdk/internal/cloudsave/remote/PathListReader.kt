/*
 * Runs a GraphQL PathListQuery against the configured path and returns the path of each entry. The
 * response's metadata is returned along with the list, or along with the error when one is found.
 */
package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithMetadata
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.PathListQuery
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLResponses

class PathListReader(
    private val userAgent: UserAgent,
    private val path: String
) {

    // An error code in the response yields an error result instead of the list.
    suspend fun readPaths(): ResultWithMetadata<List<String>> {
        val response = userAgent.graphQLClient().query(PathListQuery(), path = path)
        val errorCode = GraphQLResponses.errorCodeOf(response)
        if (errorCode != null) {
            return ResultWithMetadata(
                NetflixResult.withError(errorCode.toInt()),
                GraphQLResponses.metadataOf(response),
            )
        }
        // With no error code, the data is cast to PathListQuery.Data and entry paths are kept in
        // response order.
        val entries = (response.a() as PathListQuery.Data).entries
        val metadata = GraphQLResponses.metadataOf(response)
        return ResultWithMetadata(NetflixResult.withData(entries.map { it.path }), metadata)
    }
}
