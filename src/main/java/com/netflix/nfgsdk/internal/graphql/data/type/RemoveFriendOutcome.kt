/*
 * Describes the GraphQL union "NGPFriendship_RemoveFriendOutcome", whose members are the three
 * object types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RemoveFriendOutcome {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome", Event.type,
        GameSdkVersion.CompositeMetrics.metric, NGPFriendship_RemoveFriendError.type)
  }
}
