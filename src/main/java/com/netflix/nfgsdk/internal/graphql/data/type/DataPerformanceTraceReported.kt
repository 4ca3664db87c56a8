/*
 * Declares an Apollo schema union of eight member types, each taken from another type holder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class DataPerformanceTraceReported {
  companion object {
    /**
     * AddedMultipleContexs.type() is a function call, unlike its neighbours, so it runs during
     * this initialization.
     */
    val definition: UnionType =
            UnionType("NGPFriendship_SendInvitationOutcome", DiscreteAction.definition,
        GameAppVersion.set.metric, EngagementState.definition, NGPFriendship_InvitedPlayerBlockedError.type,
        AddedMultipleContexs.type(), WiredConnection.type,
        UserInput.Type.type, DiscreteEvent.definition)
  }
}
