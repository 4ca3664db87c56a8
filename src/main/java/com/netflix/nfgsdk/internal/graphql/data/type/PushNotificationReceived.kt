/*
 * Holds the Apollo descriptor for the GraphQL object type NGPLeaderboard_NonRecurringError, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushNotificationReceived {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()
  }
}
