/*
 * Holds the schema descriptor for the GraphQL object type NGPAppQoeTrackingConfig, built once with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CLContext {
    companion object CompositeMetrics {
        @get:JvmName("CompositeMetrics")
        val type: ObjectType = ObjectType.Builder("NGPAppQoeTrackingConfig")
            .build()
    }
}
