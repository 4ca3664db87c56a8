/*
 * Describes the union NGPLogoutOutcome, whose two members are GameplayStop's and
 * GetPlayerIdentitiesRequest's object descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class GetPlayerAuthCodeEnd {
  public companion object {
    public val metric: UnionType = UnionType("NGPLogoutOutcome", GameplayStop.metric, GetPlayerIdentitiesRequest.metric)
  }
}
