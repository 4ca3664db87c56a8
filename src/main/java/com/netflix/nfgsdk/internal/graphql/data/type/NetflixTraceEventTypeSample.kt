/*
 * Holds the Apollo object type for NGPAchievement_AchievementLockedError, built once and returned
 * by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixTraceEventTypeSample {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPAchievement_AchievementLockedError").build()

    fun type(): ObjectType = metric
  }
}
