package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class showSocialModal {
    companion object putMetric {
        /**
         * Built once when the companion initializes; CompositeMetrics returns this same instance
         * on every call.
         */
        private val type: n_2 = n_2.a_2("PushDeviceInfoOutput").a()

        fun CompositeMetrics(): n_2 = type
    }
}
