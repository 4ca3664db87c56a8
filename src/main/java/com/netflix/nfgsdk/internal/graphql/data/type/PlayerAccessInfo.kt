package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.n_2

public class PlayerAccessInfo {
   public companion object {
      @JvmField
      public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.a_2("first").a()

      /**
       * The name "after" must match the argument name string exactly. It is kept as a field beside
       * "first".
       */
      @JvmField
      public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.a_2("after").a()

      /**
       * Navigate.type is listed before ListSectionInterfaceType.type.
       */
      public val type: n_2 = n_2.a_2("PinotPopularSearchesListSection")
         .b(
            listOf(
               Navigate.type,
               ListSectionInterfaceType.type
            )
         )
         .a()
   }
}
