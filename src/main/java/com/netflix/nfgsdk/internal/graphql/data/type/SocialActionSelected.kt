package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class SocialActionSelected {
  companion object {
    /**
     * Reading this first initializes the three referenced companions, so their type values must
     * exist.
     */
    val type: d0_2 = d0_2(
      "NGPPlayerOutcome",
      LeaderboardEventStarted.type,
      ShouldEnablePlayerAttribution.type,
      PreferredLanguageResetEnd.type
    )
  }
}
