package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessGuestTransferEnd {
   public companion object {
      public val type: n_2 = n_2.a_2("NGPProgress_SnapshotChecksumError")
         .b(listOf(ErrorInterfaceType.type))
         .a()
   }
}
