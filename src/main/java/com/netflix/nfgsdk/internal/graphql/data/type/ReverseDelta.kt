/*
 * Holds the Apollo descriptor for the GraphQL object type NGPFriendship_Recommendation, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ReverseDelta {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPFriendship_Recommendation").build()
  }
}
