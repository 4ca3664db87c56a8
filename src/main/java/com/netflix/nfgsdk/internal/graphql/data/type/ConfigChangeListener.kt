package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ConfigChangeListener {
    companion object diff {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("PinotEmptySectionTreatment")
                .b(listOf(CloudSaveWriteType.set.putMetric()))
                .a()

        /**
         * Hands back the single value created when the class loads. Nothing is rebuilt on later
         * calls.
         */
        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): n_2 = Treatment
    }
}
