/*
 * Builds schema metadata for the object type PinotStandardEducationBillboardEntityTreatment, with
 * four implemented interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEducationBillboardEntityTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotStandardEducationBillboardEntityTreatment")
            .interfaces(
              listOf(
                FriendshipStatus.diff.metric,
                CloudSaveRequestStatus.CompositeMetrics.type,
                GamePlayerList.diff.metric,
                SharingApi.diff.diff
              )
            )
            .build()
  }
}
