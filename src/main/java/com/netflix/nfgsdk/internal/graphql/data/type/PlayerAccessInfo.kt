/*
 * Describes the GraphQL object type PinotPopularSearchesListSection and two argument definitions,
 * first and after, kept as shared values for other code to reference.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class PlayerAccessInfo {
   public companion object {
      @JvmField
      public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

      @JvmField
      public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

      public val type: ObjectType = ObjectType.Builder("PinotPopularSearchesListSection")
         .interfaces(
            listOf(
               Navigate.type,
               PinotEntityCollectionSection.fieldSelection
            )
         )
         .build()
   }
}
