package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessGuestTransferError {
   public companion object {
      /**
       * This list holds Navigate.type rather than ErrorInterfaceType.type.
       */
      public val type: n_2 = n_2.a_2("NGPPublicUser")
         .b(listOf(Navigate.type))
         .a()
   }
}
