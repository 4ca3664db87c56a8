package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ContextType {
    companion object diff {
        // Type descriptor, built once when the class is loaded
        private val Treatment: n_2 = n_2.a_2("IrmaSuggestionEntityTreatment")
                .b(listOf(
                        PlatformPlatformImpl.set.set(),
                        Navigate.putMetric.putMetric(),
                        CloudSaveRequestStatus.CompositeMetrics.getMetric()))
                .a()

        /**
         * Returns the stored instance. The three entries listed above are read once, left to
         * right, when the companion is first initialised.
         */
        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): n_2 = Treatment
    }
}
