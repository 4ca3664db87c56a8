package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessEvent {
   public companion object {
      /**
       * The list holds two entries, in this order.
       */
      public val type: n_2 = n_2.a_2("PinotPageRefreshAction")
         .b(
            listOf(
               AppStateType.type,
               ActionInterfaceType.type
            )
         )
         .a()
   }
}
