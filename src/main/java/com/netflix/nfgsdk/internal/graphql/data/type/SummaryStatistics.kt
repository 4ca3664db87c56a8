/*
 * Declares a GraphQL union with exactly two possible object types, taken from other holders'
 * static descriptors when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SummaryStatistics {
  public companion object {
    public val type: UnionType = UnionType("NGPAchievement_Status",
        TrackingInfo.Type.type, PushCredentialsRequestedStatus.metric
    )
  }
}
