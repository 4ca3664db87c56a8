package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class RequestPlayerAccess {
  public companion object {
    /**
     * Passes the name NGPPublicUserOutcome and three other types' metrics to UnionType.
     */
    public val metric: UnionType = UnionType("NGPPublicUserOutcome", PlayerAccessGuestTransferError.type,
        SavePlayerHandleEnd.type, RequestPlayerAccessEnd.metric)
  }
}
