package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class PushCredentialsRequested {
  public companion object {
    /**
     * Passes the name NGPLeaderboard_EntriesOutcome and two other types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPLeaderboard_EntriesOutcome", LeaderboardEntriesResult.metric,
        PerformanceTraceReported.metric)
  }
}
