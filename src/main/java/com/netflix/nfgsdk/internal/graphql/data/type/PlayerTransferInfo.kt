package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerTransferInfo {
   public companion object {
      /**
       * This uses the same first and last list entries as PlayerAccessEventType but leaves out
       * GamePlayerList.type.
       */
      public val type: n_2 = n_2.a_2("PinotPostPlayCountdownTileEntityTreatment")
         .b(
            listOf(
               CloudSaveRequestStatus.type,
               SharingApi.type
            )
         )
         .a()
   }
}
