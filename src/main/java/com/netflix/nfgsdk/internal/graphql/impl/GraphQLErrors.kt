package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * A response's errors as the menu's repository reads them (missing from the first commit): the
 * result code the graphql layer gives a response (resultCode: -3 refused, -1 errors or no data).
 */
object GraphQLErrors {
    fun <D : Operation.Data> getStatusCode(response: ApolloResponse<D>): Int? = resultCode(response)
}
