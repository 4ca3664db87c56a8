/*
 * Builds and caches the Apollo ObjectType for AB74427_PinotVerticalClipCardEntityTreatment, which
 * declares four interfaces taken from other types, one of them through a
 * NetflixSdkInitializer.type() call, and CompositeMetrics returns that cached descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CpuFrequencyMetricsCollector {
    companion object CompositeMetrics {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipCardEntityTreatment")
                .interfaces(listOf(
                        CloudSaveRequestStatus.CompositeMetrics.type,
                        GamePlayerList.diff.metric,
                        NetflixSdkInitializer.type(),
                        SharingApi.diff.diff))
                .build()

        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): ObjectType = Treatment
    }
}
