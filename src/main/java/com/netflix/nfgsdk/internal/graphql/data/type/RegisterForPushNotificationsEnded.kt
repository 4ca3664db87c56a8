package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class RegisterForPushNotificationsEnded {
  public companion object {
    /**
     * Passes the name NGPStat_StatValueOutcome and three other types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPStat_StatValueOutcome", ProfileIdentity.metric,
        StatValueResult.metric, ProfileGuid.metric)
  }
}
