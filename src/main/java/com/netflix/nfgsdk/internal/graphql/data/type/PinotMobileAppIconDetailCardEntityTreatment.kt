package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconDetailCardEntityTreatment {
  companion object {
    /**
     * Four interfaces; the billboard treatment repeats all four and adds three more.
     */
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
      .interfaces(listOf(
      CloudSaveRequestStatus.type,
      PlayerIdentityServiceStatus.type,
      NetflixSdkInitializer.type,
      SharingApi.type
      ))
      .build()
  }
}
