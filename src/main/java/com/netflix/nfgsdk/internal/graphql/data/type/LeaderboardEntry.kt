/*
 * Holds an Apollo object type descriptor that implements five interface types, each read from
 * another class's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardEntry {

    companion object {

        /**
         * Built once, on first access to this companion; building it reads each listed companion
         * value, or calls type(), before build() runs.
         */
        val compiledField = ObjectType.Builder(
            "PinotStandardBoxshotEntityTreatment",
        )
            .interfaces(
                listOf(
                    WebViewPresentation.type,
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    PlayerIdentityServiceStatus.type,
                    NetflixSdkInitializer.type(),
                    SharingApi.diff.diff
                )
            )
            .build()
    }
}
