/*
 * Declares the GraphQL union NGPPlayerOutcome for Apollo; its possible members are the three type
 * objects passed after the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SocialActionSelected {
  companion object {
    val type: UnionType = UnionType(
      "NGPPlayerOutcome",
      LeaderboardEventStarted.compiledField,
      ShouldEnablePlayerAttribution.putMetric.CompositeMetrics,
      PreferredLanguageResetEnd.type
    )
  }
}
