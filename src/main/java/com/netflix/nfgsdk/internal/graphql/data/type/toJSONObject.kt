package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class toJSONObject {
    companion object getMetric {
        /**
         * Four entries are read once at init, and CompositeMetrics returns the cached result.
         */
        private val type: n_2 = n_2.a_2("IrmaTitleCardWithCharacterEntityTreatment").b(listOf(
            PlatformPlatformImpl.set.set(), DataAccessEvent.set.getMetric(),
            Navigate.putMetric.putMetric(), CloudSaveRequestStatus.CompositeMetrics.getMetric())).a()

        fun CompositeMetrics(): n_2 = type
    }
}
