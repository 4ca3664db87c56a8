/*
 * Describes the GraphQL object type PinotPostPlayCountdownTileEntityTreatment implementing two
 * interfaces, CloudSaveRequestStatus.CompositeMetrics.type and SharingApi.diff.diff, both also
 * listed by PlayerAccessEventType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerTransferInfo {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("PinotPostPlayCountdownTileEntityTreatment")
         .interfaces(
            listOf(
               CloudSaveRequestStatus.CompositeMetrics.type,
               SharingApi.diff.diff
            )
         )
         .build()
   }
}
