package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class skipLines {
    companion object set {
        /**
         * The list is read once at companion init, and set returns that cached value on every
         * call.
         */
        private val type: n_2 = n_2.a_2("ab73761_PinotShortSynopsisBoxshotEntityTreatment").b(listOf(
            CloudSaveRequestStatus.CompositeMetrics.getMetric(), PlayerIdentityServiceStatus.putMetric.putMetric(),
            NetflixSdkInitializer.CompositeMetrics.diff(), areClassesAvailable.CompositeMetrics.diff(), SharingApi.diff.diff())).a()

        fun set(): n_2 = type
    }
}
