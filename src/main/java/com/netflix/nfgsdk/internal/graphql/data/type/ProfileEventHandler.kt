package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProfileEventHandler {
    companion object {
        /**
         * Reads five other companions' values, so none of them may read this one back during
         * loading.
         */
        val type: n_2 = n_2.a_2("PinotRankedBoxshotEntityTreatment").b(listOf(CloudSaveRequestStatus.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type, RankedBoxshotTreatmentInterface.type, SharingApi.type)).a()
    }
}
