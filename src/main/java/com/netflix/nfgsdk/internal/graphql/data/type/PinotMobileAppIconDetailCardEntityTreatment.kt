/*
 * Defines the PinotMobileAppIconDetailCardEntityTreatment object type with four interfaces; the
 * billboard treatment lists these same four in the same relative order, plus
 * FriendshipStatus.diff.metric and GamePlayerList.diff.metric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconDetailCardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
      .interfaces(listOf(
      CloudSaveRequestStatus.CompositeMetrics.type,
      PlayerIdentityServiceStatus.type,
      NetflixSdkInitializer.type(),
      SharingApi.diff.diff
      ))
      .build()
  }
}
