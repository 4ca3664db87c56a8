package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessCheckError {
   public companion object {
      /**
       * Unlike the neighbouring types, this one passes no list, so there is no b call.
       */
      public val type: n_2 = n_2.a_2("NGPProgress_Snapshot").a()
   }
}
