package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CpuFrequencyMetricsCollectorInitializer {
    companion object getMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("AB74427_PinotVerticalClipSingleModuleEntityTreatment")
                .b(listOf(
                        CloudSaveRequestStatus.CompositeMetrics.getMetric(),
                        SharingApi.diff.diff()))
                .a()

        /**
         * Each call returns the same instance, which is created once when the companion loads.
         */
        @JvmName("putMetric")
        fun putMetric(): n_2 = Treatment
    }
}
