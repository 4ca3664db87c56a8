/*
 * Describes the GraphQL object type PinotPostPlayActionTitleArtEntityTreatment with three
 * interfaces, taken from CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric
 * and SharingApi.diff.diff, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessEventType {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("PinotPostPlayActionTitleArtEntityTreatment")
         .interfaces(
            listOf(
               CloudSaveRequestStatus.CompositeMetrics.type,
               GamePlayerList.diff.metric,
               SharingApi.diff.diff
            )
         )
         .build()
   }
}
