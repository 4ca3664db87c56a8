package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Loading this class first loads the eight classes read in the list, whose order is kept as
 * written.
 */
class PrelaunchBillboardEntityTreatmentType {
    companion object {
        val objectType: n_2 = n_2.a_2("PinotPrelaunchBillboardEntityTreatment")
            .b(listOf(WebViewPresentation.getMetric.getMetric(), FriendshipStatus.diff.diff(), CloudSaveRequestStatus.CompositeMetrics.getMetric(), GamePlayerList.diff.set(), PlayerIdentityServiceStatus.putMetric.putMetric(), NetflixSdkInitializer.CompositeMetrics.diff(), EntityTreatmentInterfaceType.CompositeMetrics.diff(), SharingApi.diff.diff())).a()
    }
}
