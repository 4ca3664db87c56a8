/*
 * Defines the GraphQL union NGPLeaderboard_Outcome with four possible object types, each read from
 * another class's companion field when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PushNotificationAcknowledged {
  public companion object {
    public val metric: UnionType = UnionType("NGPLeaderboard_Outcome",
        LocalNotificationScheduled.leaderboardNode,
        PushNotificationResolved.metric, PushNotificationReceived.metric,
        PushServiceInitialized.metric)
  }
}
