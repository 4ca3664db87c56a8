/*
 * Holds the Apollo descriptor for the GraphQL object type NGPLeaderboard_VersionNotFoundError,
 * which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushServiceInitialized {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()
  }
}
