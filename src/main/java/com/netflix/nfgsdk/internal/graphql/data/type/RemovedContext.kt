/*
 * Defines the GraphQL union NGPFriendship_RejectInvitationOutcome with three possible member
 * object types, drawn from the companions of other classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class RemovedContext {
  public companion object {
    public val metric: UnionType = UnionType("NGPFriendship_RejectInvitationOutcome",
        AppHeartbeat.graphqlType, CompactConsolidatedLoggingEnvelope.CompositeMetrics.type,
        Operation.type)
  }
}
