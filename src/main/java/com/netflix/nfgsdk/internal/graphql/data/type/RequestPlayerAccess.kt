package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class RequestPlayerAccess {
  public companion object {
    /**
     * Passes the name NGPPublicUserOutcome and three other types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPPublicUserOutcome", PlayerAccessGuestTransferError.metric,
        SavePlayerHandleEnd.metric, RequestPlayerAccessEnd.metric)
  }
}
