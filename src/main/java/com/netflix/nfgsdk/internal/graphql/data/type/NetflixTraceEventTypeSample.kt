package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixTraceEventTypeSample {
  companion object {
    /**
     * Built a single time when the companion loads and reused by type().
     */
    private val metric: n_2 = n_2.a_2("NGPAchievement_AchievementLockedError").a()

    fun type(): n_2 = metric
  }
}
