package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class PushNotificationAcknowledged {
  public companion object {
    /**
     * Passes the name NGPLeaderboard_Outcome and four other types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPLeaderboard_Outcome",
        LocalNotificationScheduled.metric,
        PushNotificationResolved.metric, PushNotificationReceived.metric,
        PushServiceInitialized.metric)
  }
}
