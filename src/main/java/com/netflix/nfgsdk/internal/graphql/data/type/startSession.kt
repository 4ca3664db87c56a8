/*
 * Supplies one prebuilt ObjectType named FeatureUnavailable, without interfaces, and set returns
 * it unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class startSession {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("FeatureUnavailable").build()

        fun set(): ObjectType = type
    }
}
