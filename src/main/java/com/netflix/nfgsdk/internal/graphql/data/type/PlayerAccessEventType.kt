package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class PlayerAccessEventType {
   public companion object {
      /**
       * The list holds three entries. CloudSaveRequestStatus.type and SharingApi.type are also
       * shared with PlayerTransferInfo.
       */
      public val type: n_2 = n_2.a_2("PinotPostPlayActionTitleArtEntityTreatment")
         .b(
            listOf(
               CloudSaveRequestStatus.type,
               GamePlayerList.type,
               SharingApi.type
            )
         )
         .a()
   }
}
