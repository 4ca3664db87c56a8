package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.network.http.HttpInfo

/**
 * What the blob requests read of a response besides its data (missing from the first commit;
 * written from BlobReader and BlobWriter, which call it).
 */
object ResponseUtils {
    /** The HTTP status of a request that failed at the HTTP level, null when the server answered. */
    fun <D : Operation.Data> statusCode(response: ApolloResponse<D>): Int? =
        (response.exception as? ApolloHttpException)?.statusCode
            ?: response.executionContext[HttpInfo]?.statusCode?.takeIf { it !in 200..299 }

    /** The first GraphQL error's message, else the failure's, null when neither is there. */
    fun <D : Operation.Data> errorMessage(response: ApolloResponse<D>): String? =
        response.errors?.firstOrNull()?.message ?: response.exception?.message

    /** Whether the server refused the request for want of a selected player (PERMISSION_DENIED). */
    fun <D : Operation.Data> isUnselected(response: ApolloResponse<D>): Boolean = isPermissionDenied(response)
}
