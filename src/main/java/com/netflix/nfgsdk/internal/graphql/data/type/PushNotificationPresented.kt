/*
 * Defines the GraphQL union NGPLeaderboard_EntryOutcome, listing two possible member object types
 * taken from other companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PushNotificationPresented {
  public companion object {
    public val metric: UnionType = UnionType("NGPLeaderboard_EntryOutcome", Presented.type,
        PerformanceTraceReported.type)
  }
}
