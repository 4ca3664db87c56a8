package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class Profile {
    companion object {
        /**
         * Reads CloudSaveRequestStatus and SharingApi type values, so their companions load first.
         */
        val type: n_2 = n_2.a_2("PinotPostPlayStandardTitleArtEntityTreatment").b(listOf(CloudSaveRequestStatus.type, SharingApi.type)).a()
    }
}
