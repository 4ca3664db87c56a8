/*
 * Holds the Apollo ObjectType for GraphQL type AB71816_PinotContainerSection, which declares two
 * interfaces, Navigate.type and ErrorType.Selections.getType(), and CompositeMetrics returns that
 * one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CompositeMetricsCollectorBuilder {
    companion object putMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("AB71816_PinotContainerSection")
                .interfaces(listOf(Navigate.type, ErrorType.Selections.getType()))
                .build()

        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): ObjectType = Treatment
    }
}
