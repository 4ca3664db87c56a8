/*
 * Declares the GraphQL union NGPCheckAccessOutcome, whose members are the two object types passed
 * after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class DeepLinkSharedContext {
    companion object {
        val unionType: UnionType = UnionType(
            "NGPCheckAccessOutcome",
            LoggingSchema.type,
            LoggingSource.accessDeniedError
        )
    }
}
