package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class DataPerformanceTraceReported {
  companion object {
    /**
     * Eight definitions follow the name, and all their companions initialize before this one
     * finishes.
     */
    val definition: d0_2 =
            d0_2("NGPFriendship_SendInvitationOutcome", DiscreteAction.definition,
        GameAppVersion.definition, EngagementState.definition, InvitationOutcomeMember.definition,
        AddedMultipleContexs.definition, WiredConnection.definition,
        UserInput.definition, DiscreteEvent.definition)
  }
}
