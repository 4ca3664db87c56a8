package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * A response's error code and metadata, under the names PathListReader reads them by (missing from
 * the first commit): the code is resultCode's, the metadata the response's trace id.
 */
object GraphQLResponses {
    fun <D : Operation.Data> errorCodeOf(response: ApolloResponse<D>): Int? = resultCode(response)

    fun <D : Operation.Data> metadataOf(response: ApolloResponse<D>): String? = traceId(response)
}
