package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconBillboardEntityTreatment {
  companion object {
    /**
     * Seven interfaces: the detail card's four plus PinotBillboardTreatmentInterface,
     * FriendshipStatus and GamePlayerList.
     */
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
      .interfaces(listOf(
      FriendshipStatus.type,
      CloudSaveRequestStatus.type,
      GamePlayerList.type,
      PlayerIdentityServiceStatus.type,
      NetflixSdkInitializer.type,
      PinotBillboardTreatmentInterface.type,
      SharingApi.type
      ))
      .build()
  }
}
