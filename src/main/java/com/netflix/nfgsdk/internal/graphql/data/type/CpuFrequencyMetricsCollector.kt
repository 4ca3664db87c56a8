package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CpuFrequencyMetricsCollector {
    companion object CompositeMetrics {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("AB74427_PinotVerticalClipCardEntityTreatment")
                .b(listOf(
                        CloudSaveRequestStatus.CompositeMetrics.getMetric(),
                        GamePlayerList.diff.set(),
                        NetflixSdkInitializer.CompositeMetrics.diff(),
                        SharingApi.diff.diff()))
                .a()

        /**
         * Returns the one instance built when the companion loads. The four referenced values are
         * evaluated once, in the listed order, at that time.
         */
        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): n_2 = Treatment
    }
}
