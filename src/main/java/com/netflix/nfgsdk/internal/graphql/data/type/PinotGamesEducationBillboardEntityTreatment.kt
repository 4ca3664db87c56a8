/*
 * Provides the GraphQL object type descriptor for PinotGamesEducationBillboardEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotGamesEducationBillboardEntityTreatment {
  companion object {
    /**
     * It declares five implemented interfaces, taken from other classes' companion members, and
     * all five must be initialized before this descriptor can be built.
     */
    public val type: ObjectType =
        ObjectType.Builder("PinotGamesEducationBillboardEntityTreatment")
            .interfaces(listOf(
              FriendshipStatus.diff.metric, 
              CloudSaveRequestStatus.CompositeMetrics.type, 
              GamePlayerList.diff.metric, 
              PlayerIdentityServiceStatus.type, 
              SharingApi.diff.diff
            ))
            .build()
  }
}
