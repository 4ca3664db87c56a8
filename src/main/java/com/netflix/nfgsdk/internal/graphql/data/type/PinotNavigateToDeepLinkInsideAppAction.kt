/*
 * Declares the GraphQL object type PinotNavigateToDeepLinkInsideAppAction, which implements the
 * same AppStateType.fieldSelection interface that the achievements and watch-credits actions list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotNavigateToDeepLinkInsideAppAction {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotNavigateToDeepLinkInsideAppAction").interfaces(listOf(
        AppStateType.fieldSelection)).build()
  }
}
