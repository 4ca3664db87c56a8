package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessCheckEnd {
   public companion object {
      /**
       * This has the same single-entry list as PlayerAccessCheck and differs only in its string.
       */
      public val type: n_2 = n_2.a_2("NGPProgress_ValidationError")
         .b(listOf(ErrorInterfaceType.type))
         .a()
   }
}
