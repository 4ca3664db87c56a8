/*
 * Builds the PinotMessagingTitleRowEntityTreatment object type with two interfaces,
 * CloudSaveRequestStatus.CompositeMetrics.type and SharingApi.diff.diff, which both mobile app
 * icon treatments also list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingTitleRowEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingTitleRowEntityTreatment")
      .interfaces(listOf(
      CloudSaveRequestStatus.CompositeMetrics.type,
      SharingApi.diff.diff
      ))
      .build()
  }
}
