/*
 * Declares the Apollo schema descriptor for the GraphQL object type
 * AB_PinotMultiTitleBillboardEntityTreatment. It lists the seven interface types that object
 * implements, each taken from another type holder's companion or object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB_PinotMultiTitleBillboardEntityTreatment {
    companion object {
        /**
         * Built once, on first access to the companion, and each listed interface descriptor is
         * read at that point.
         */
        val query: ObjectType = ObjectType
            .Builder("AB_PinotMultiTitleBillboardEntityTreatment")
            .interfaces(
                listOf(
                    WebViewPresentation.type,
                    FriendshipStatus.diff.metric,
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    GamePlayerList.diff.metric,
                    PlayerIdentityServiceStatus.type,
                    NetflixSdkInitializer.type(),
                    SharingApi.diff.diff
                )
            ).build()
    }
}
