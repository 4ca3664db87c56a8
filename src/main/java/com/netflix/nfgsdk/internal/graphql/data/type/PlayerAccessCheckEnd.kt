/*
 * Describes the GraphQL object type NGPProgress_ValidationError and records ScreenResolution.type
 * as the one interface it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessCheckEnd {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPProgress_ValidationError")
         .interfaces(listOf(ScreenResolution.type))
         .build()
   }
}
