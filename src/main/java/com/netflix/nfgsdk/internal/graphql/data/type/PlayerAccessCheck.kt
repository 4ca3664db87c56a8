/*
 * Describes the GraphQL object type NGPProgress_SizeLimitExceededError, which lists
 * ScreenResolution.type as its only implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessCheck {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPProgress_SizeLimitExceededError")
         .interfaces(listOf(ScreenResolution.type))
         .build()
   }
}
