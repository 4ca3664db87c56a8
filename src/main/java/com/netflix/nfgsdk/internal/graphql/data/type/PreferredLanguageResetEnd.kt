package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PreferredLanguageResetEnd {
   public companion object {
      /**
       * This has the same single-entry ErrorInterfaceType list as the other error-style holders.
       */
      public val type: n_2 = n_2.a_2("NGPPlayerLookupError")
         .b(listOf(ErrorInterfaceType.type))
         .a()
   }
}
