/*
 * Holds the Apollo ObjectType for AB74427_PinotVerticalClipSingleModuleEntityTreatment, which
 * declares two interfaces, one from CloudSaveRequestStatus and one from SharingApi, and putMetric
 * returns the same cached descriptor on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CpuFrequencyMetricsCollectorInitializer {
    companion object getMetric {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleEntityTreatment")
                .interfaces(listOf(
                        CloudSaveRequestStatus.CompositeMetrics.type,
                        SharingApi.diff.diff))
                .build()

        @JvmName("putMetric")
        fun putMetric(): ObjectType = Treatment
    }
}
