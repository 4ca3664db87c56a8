package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

public class RemovedContext {
  public companion object {
    /**
     * Passes the name NGPFriendship_RejectInvitationOutcome and three types' metrics to d0_2.
     */
    public val metric: d0_2 = d0_2("NGPFriendship_RejectInvitationOutcome",
        AppHeartbeat.metric, CompactConsolidatedLoggingEnvelope.metric,
        Operation.metric)
  }
}
