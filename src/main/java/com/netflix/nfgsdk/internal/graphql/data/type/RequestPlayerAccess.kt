/*
 * Defines the GraphQL union NGPPublicUserOutcome over three member object types, one being
 * RequestPlayerAccessEnd's NGPPublicUserLookupError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class RequestPlayerAccess {
  public companion object {
    public val metric: UnionType = UnionType("NGPPublicUserOutcome", PlayerAccessGuestTransferError.type,
        SavePlayerHandleEnd.type, RequestPlayerAccessEnd.metric)
  }
}
