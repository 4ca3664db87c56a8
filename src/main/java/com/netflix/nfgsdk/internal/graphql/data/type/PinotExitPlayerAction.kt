/*
 * Describes the GraphQL object type PinotExitPlayerAction as implementing the one interface held
 * in AppStateType.fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotExitPlayerAction {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotExitPlayerAction")
        .interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
