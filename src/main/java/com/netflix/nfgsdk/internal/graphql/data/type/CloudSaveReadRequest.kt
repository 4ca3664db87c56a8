/*
 * Describes the GraphQL union NGPPlayer_ResetPreferredLanguageOutcome, whose two members are the
 * types held in AppStateChanged.graphqlType and AuthCheckFailed.graphqlType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class CloudSaveReadRequest {
    companion object set {
        /**
         * Java callers reach this getter as CompositeMetrics().
         */
        @get:JvmName("CompositeMetrics")
        val type: UnionType = UnionType(
            "NGPPlayer_ResetPreferredLanguageOutcome",
            AppStateChanged.graphqlType,
            AuthCheckFailed.graphqlType,
        )
    }
}
