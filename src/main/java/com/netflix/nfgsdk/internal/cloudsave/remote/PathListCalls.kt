package com.netflix.nfgsdk.internal.cloudsave.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/**
 * The query PathListReader sends with the path to list (missing from the first commit): the client
 * takes it as its second argument, where the blob reader hands it the account.
 */
internal suspend fun <Q : Query.Data> GraphQLClient.query(request: Query<Q>, path: String): ApolloResponse<Q> =
    query(request, profileGuid = path)
