/*
 * Provides the Apollo ObjectType for GraphQL type PinotEmptySectionTreatment, which implements
 * CloudSaveWriteType.set.type, and CompositeMetrics returns the same cached instance on every
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConfigChangeListener {
    companion object diff {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment")
                .interfaces(listOf(CloudSaveWriteType.set.type))
                .build()

        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): ObjectType = Treatment
    }
}
