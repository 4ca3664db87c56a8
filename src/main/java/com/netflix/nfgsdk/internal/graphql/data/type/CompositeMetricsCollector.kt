package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CompositeMetricsCollector {
    companion object putMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("AB71816_PinotStandardTabSectionTreatment")
                .b(listOf(CloudSaveWriteType.set.putMetric()))
                .a()

        /**
         * Always returns the same instance, built once at class load, so no call ever builds a new
         * one.
         */
        @JvmName("getMetric")
        fun getMetric(): n_2 = Treatment
    }
}
