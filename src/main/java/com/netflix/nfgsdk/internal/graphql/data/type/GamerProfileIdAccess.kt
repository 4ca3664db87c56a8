package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcomes that can occur from requesting to fetch a slot
 */
public class GamerProfileIdAccess {
  public companion object {
    /**
     * Union of three fetch-slot outcomes, each taken from another class's companion metric.
     */
    public val metric: UnionType = UnionType("NGPProgress_FetchSlotOutcome", NetflixUi.type(),
        PlayerAccessGuestTransfer.type, PlayerAccessCheckEnd.type)
  }
}
