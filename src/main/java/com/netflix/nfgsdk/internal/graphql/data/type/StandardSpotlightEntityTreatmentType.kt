/*
 * Builds the spotlight treatment object type with four interfaces, each of which the prelaunch
 * billboard type also declares in its own list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StandardSpotlightEntityTreatmentType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("AB70657_PinotStandardSpotlightEntityTreatment")
            .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, PlayerIdentityServiceStatus.type, SharingApi.diff.diff)).build()
    }
}
