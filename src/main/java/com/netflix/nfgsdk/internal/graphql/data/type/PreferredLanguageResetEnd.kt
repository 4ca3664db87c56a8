/*
 * Describes the GraphQL object type NGPPlayerLookupError, declaring ScreenResolution.type as the
 * only interface it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageResetEnd {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPPlayerLookupError")
         .interfaces(listOf(ScreenResolution.type))
         .build()
   }
}
