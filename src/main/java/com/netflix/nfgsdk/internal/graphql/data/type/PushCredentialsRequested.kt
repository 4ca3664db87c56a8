/*
 * Defines the GraphQL union NGPLeaderboard_EntriesOutcome, whose possible members are the two
 * object types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PushCredentialsRequested {
  public companion object {
    public val metric: UnionType = UnionType("NGPLeaderboard_EntriesOutcome", NGPLeaderboard_EntriesConnection.entriesConnection,
        PerformanceTraceReported.type)
  }
}
