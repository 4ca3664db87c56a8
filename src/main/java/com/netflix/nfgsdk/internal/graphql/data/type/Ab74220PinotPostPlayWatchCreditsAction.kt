/*
 * Declares the GraphQL object type AB74220_PinotPostPlayWatchCreditsAction, which implements the
 * one interface type held in AppStateType.fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Ab74220PinotPostPlayWatchCreditsAction {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("AB74220_PinotPostPlayWatchCreditsAction").interfaces(listOf(
        AppStateType.fieldSelection)).build()
  }
}
