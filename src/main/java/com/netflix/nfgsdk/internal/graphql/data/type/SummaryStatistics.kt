package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class SummaryStatistics {
  public companion object {
    /**
     * Two member type descriptors follow the schema name, in the order given.
     */
    public val type: d0_2 = d0_2("NGPAchievement_Status",
        TrackingInfo.type, PushCredentialsRequestedStatus.type
    )
  }
}
