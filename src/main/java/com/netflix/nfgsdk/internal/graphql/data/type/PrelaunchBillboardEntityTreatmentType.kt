/*
 * Builds the prelaunch billboard object type with seven interfaces, four of them the ones the
 * standard spotlight type declares; one is obtained by a function call rather than a property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PrelaunchBillboardEntityTreatmentType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("PinotPrelaunchBillboardEntityTreatment")
            .interfaces(listOf(WebViewPresentation.type, FriendshipStatus.diff.metric, CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()
    }
}
