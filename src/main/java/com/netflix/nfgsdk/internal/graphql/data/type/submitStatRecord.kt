package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class submitStatRecord {
    companion object getMetric {
        /**
         * The list entries come from other companions at init, so those initialize before this one
         * finishes.
         */
        private val type: n_2 = n_2.a_2("PinotTitleCardWithCharacterEntityTreatment").b(listOf(
            CloudSaveRequestStatus.CompositeMetrics.getMetric(), PlayerIdentityServiceStatus.putMetric.putMetric(),
            NetflixSdkInitializer.CompositeMetrics.diff(), SharingApi.diff.diff())).a()

        fun getMetric(): n_2 = type
    }
}
