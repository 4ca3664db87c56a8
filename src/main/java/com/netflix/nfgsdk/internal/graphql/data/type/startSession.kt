package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class startSession {
    companion object putMetric {
        /**
         * Created once on companion init; set hands back this one instance.
         */
        private val type: n_2 = n_2.a_2("FeatureUnavailable").a()

        fun set(): n_2 = type
    }
}
