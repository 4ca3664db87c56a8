/*
 * Holds the Apollo descriptor for the GraphQL object type NGPLeaderboard_RecurringState, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushNotificationDismissed {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()
  }
}
