/*
 * Holds an object type descriptor that implements four interfaces, drawn from three companion
 * values and one function call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardsApi {

    companion object {

        /**
         * This list is LeaderboardEntry's list without WebViewPresentation and GamePlayerList.
         */
        val compiledField = ObjectType.Builder(
            "PinotStandardEpisodicEntityTreatment",
        )
            .interfaces(
                listOf(
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    PlayerIdentityServiceStatus.type,
                    NetflixSdkInitializer.type(),
                    SharingApi.diff.diff
                )
            )
            .build()
    }
}
