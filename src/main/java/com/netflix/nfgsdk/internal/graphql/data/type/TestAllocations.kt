/*
 * Declares the GraphQL union NGPFriendship_AcceptInvitationOutcome as a schema descriptor whose
 * members are the five type descriptors passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class TestAllocations {
  companion object Type {
    val type: UnionType = UnionType(
        "NGPFriendship_AcceptInvitationOutcome",
        UiLocale.Type.type, CompactConsolidatedLoggingEnvelope.CompositeMetrics.type, WiredConnection.type,
            UserInput.Type.type, TimeZone.Type.type
    )
  }
}
