package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class TestAllocations {
  companion object Type {
    /**
     * Outcome type built from five member types; each member's own companion type is passed in
     * here.
     */
    val type: d0_2 = d0_2(
        "NGPFriendship_AcceptInvitationOutcome",
        UiLocale.type, CompactConsolidatedLoggingEnvelope.type, WiredConnection.type,
            UserInput.type, TimeZone.type
    )
  }
}
