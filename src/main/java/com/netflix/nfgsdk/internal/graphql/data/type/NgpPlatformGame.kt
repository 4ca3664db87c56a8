/*
 * Declares the GraphQL object type NGP_PlatformGame, with no interface types listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NgpPlatformGame {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGP_PlatformGame").build()
  }
}
