/*
 * Defines the PinotMobileAppIconBillboardEntityTreatment object type with six interfaces, a
 * superset of the detail card's four; NetflixSdkInitializer.type() is the only entry obtained by a
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
      .interfaces(listOf(
      FriendshipStatus.diff.metric,
      CloudSaveRequestStatus.CompositeMetrics.type,
      GamePlayerList.diff.metric,
      PlayerIdentityServiceStatus.type,
      NetflixSdkInitializer.type(),
      SharingApi.diff.diff
      ))
      .build()
  }
}
