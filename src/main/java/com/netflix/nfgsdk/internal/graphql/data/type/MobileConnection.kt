/*
 * Holds the Apollo object-type descriptor for the GraphQL type NGPCurrentPlayer, declared as
 * implementing Node.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class MobileConnection {
  public companion object {
    public val currentPlayer: ObjectType = ObjectType.Builder(name =
        "NGPCurrentPlayer").interfaces(listOf(Navigate.type)).build()
  }
}
