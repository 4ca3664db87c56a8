package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CompositeMetricsCollectorBuilder {
    companion object putMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("AB71816_PinotContainerSection")
                .b(listOf(Navigate.putMetric.putMetric(), ErrorType.diff.putMetric()))
                .a()

        /**
         * The JVM name matches the Kotlin name here. Every call returns that one stored instance
         * and never rebuilds it.
         */
        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): n_2 = Treatment
    }
}
