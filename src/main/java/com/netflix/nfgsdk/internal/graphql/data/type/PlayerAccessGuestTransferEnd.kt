/*
 * Describes the GraphQL object type NGPProgress_SnapshotChecksumError, which also declares
 * ScreenResolution.type as its one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessGuestTransferEnd {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPProgress_SnapshotChecksumError")
         .interfaces(listOf(ScreenResolution.type))
         .build()
   }
}
