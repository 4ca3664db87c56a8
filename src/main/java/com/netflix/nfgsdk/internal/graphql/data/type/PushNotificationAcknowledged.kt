package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PushNotificationAcknowledged {
  public companion object {
    /**
     * Passes the name NGPLeaderboard_Outcome and four other types' metrics to UnionType.
     */
    public val metric: UnionType = UnionType("NGPLeaderboard_Outcome",
        LocalNotificationScheduled.leaderboardNode,
        PushNotificationResolved.metric, PushNotificationReceived.metric,
        PushServiceInitialized.metric)
  }
}
