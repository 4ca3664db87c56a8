package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class PushNotificationPresented {
  public companion object {
    /**
     * Passes the name NGPLeaderboard_EntryOutcome and two other types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPLeaderboard_EntryOutcome", Presented.metric,
        PerformanceTraceReported.metric)
  }
}
