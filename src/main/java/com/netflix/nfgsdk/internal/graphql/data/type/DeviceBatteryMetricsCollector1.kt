package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class DeviceBatteryMetricsCollector1 {
    companion object {
        /**
         * Built once, when this companion object is first accessed.
         */
        val definition: n_2 = n_2.a_2("AcquisitionPlanFeature").a()
    }
}
