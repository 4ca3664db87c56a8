/*
 * Holds the Apollo descriptor of GraphQL object type NGPLogoutSuccess, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GameplayStop {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLogoutSuccess").build()
  }
}
