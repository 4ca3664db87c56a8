package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB74214_PinotEpisodicRollingReleaseEntityTreatment {
    companion object {
        /**
         * Built once from this name and five other classes' type values, which are read when this
         * companion initializes.
         */
        val type: n_2 = n_2.a_2("AB74214_PinotEpisodicRollingReleaseEntityTreatment")
            .b(listOf(
                WebViewPresentation.type,
                PlayerIdentityServiceStatus.type,
                NetflixSdkInitializer.type,
                RollingReleaseEntityInterface.type,
                SharingApi.type
            ))
            .a()
    }
}
