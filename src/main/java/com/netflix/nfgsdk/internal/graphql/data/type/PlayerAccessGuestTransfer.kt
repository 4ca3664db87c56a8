package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessGuestTransfer {
   public companion object {
      /**
       * This has the same single-entry ErrorInterfaceType list as the other error-style holders.
       */
      public val type: n_2 = n_2.a_2("NGPProgress_SlotNotFoundError")
         .b(listOf(ErrorInterfaceType.type))
         .a()
   }
}
