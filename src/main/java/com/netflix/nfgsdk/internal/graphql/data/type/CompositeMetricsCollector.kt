/*
 * Exposes one Apollo ObjectType for GraphQL type AB71816_PinotStandardTabSectionTreatment, which
 * implements CloudSaveWriteType.set.type, and getMetric returns that same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CompositeMetricsCollector {
    companion object putMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("AB71816_PinotStandardTabSectionTreatment")
                .interfaces(listOf(CloudSaveWriteType.set.type))
                .build()

        @JvmName("getMetric")
        fun getMetric(): ObjectType = Treatment
    }
}
