/*
 * Describes the GraphQL union NGPProgress_DeleteSlotOutcome, whose four possible members are
 * descriptors read from other classes' companion objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class GetDeepLinkContextStart {
  public companion object {
    public val metric: UnionType = UnionType("NGPProgress_DeleteSlotOutcome", GetDeepLinkContextEnd.metric,
        PlayerAccessGuestTransfer.type, NetflixUiEnd.type(), PlayerAccessCheckEnd.type)
  }
}
