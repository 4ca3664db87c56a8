package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotStandardEducationBillboardEntityTreatment {
  companion object {
    /**
     * Lists five types. Reading each .type runs that class's companion initializer before this
     * value is built.
     */
    val type =
        n_2.a_2("PinotStandardEducationBillboardEntityTreatment")
            .b(
              listOf(
                FriendshipStatus.type,
                CloudSaveRequestStatus.type,
                GamePlayerList.type,
                PinotEducationBillboardEntityTreatmentInterface.type,
                SharingApi.type
              )
            )
            .a()
  }
}
