package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class sparseIntArrayEquals {
    companion object getMetric {
        /**
         * Built once at companion init; set returns the same instance each time.
         */
        private val type: n_2 = n_2.a_2("AB74220_PinotPostPlayLogoEntityTreatment").b(listOf(
            CloudSaveRequestStatus.CompositeMetrics.getMetric())).a()

        fun set(): n_2 = type
    }
}
