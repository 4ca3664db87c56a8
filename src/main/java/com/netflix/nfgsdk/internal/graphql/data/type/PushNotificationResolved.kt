/*
 * Holds the Apollo descriptor for the GraphQL object type NGPLeaderboard_NotFoundError, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushNotificationResolved {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLeaderboard_NotFoundError").build()
  }
}
