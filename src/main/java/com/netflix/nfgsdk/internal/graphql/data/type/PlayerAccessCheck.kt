package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessCheck {
   public companion object {
      /**
       * This type is built once, when the companion object first loads. The list holds a single
       * entry, ErrorInterfaceType.type.
       */
      public val type: n_2 = n_2.a_2("NGPProgress_SizeLimitExceededError")
         .b(listOf(ErrorInterfaceType.type))
         .a()
   }
}
