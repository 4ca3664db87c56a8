package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ErrorCodesSocial {
  companion object Selections {
    /**
     * Built once from seven other types' getType() results when the companion loads, and getType()
     * returns this same object every call.
     */
    private val type: n_2 = n_2.a_2("PinotCloudAppIconBillboardEntityTreatment")
              .b(
                listOf(
                        FriendshipStatus.getType(),
                        CloudSaveRequestStatus.getType(),
                        GamePlayerList.getType(),
                        PlayerIdentityServiceStatus.getType(),
                        NetflixSdkInitializer.getType(),
                        BillboardEntityInterface.getType(),
                        SharingApi.getType()
                    )
            ).a()

    fun getType(): n_2 = type
  }
}
