package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The list holds five of PrelaunchBillboardEntityTreatmentType's eight values, in the same order.
 */
class StandardSpotlightEntityTreatmentType {
    companion object {
        val objectType: n_2 = n_2.a_2("AB70657_PinotStandardSpotlightEntityTreatment")
            .b(listOf(CloudSaveRequestStatus.CompositeMetrics.getMetric(), GamePlayerList.diff.set(), PlayerIdentityServiceStatus.putMetric.putMetric(), EntityTreatmentInterfaceType.CompositeMetrics.diff(), SharingApi.diff.diff())).a()
    }
}
