/*
 * Describes the GraphQL object type NGPPublicUser, declared to implement the interface held in
 * Navigate.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessGuestTransferError {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPPublicUser")
         .interfaces(listOf(Navigate.type))
         .build()
   }
}
