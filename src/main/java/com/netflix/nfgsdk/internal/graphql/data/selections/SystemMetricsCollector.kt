/*
 * Holds the compiled response tree for the ngpAchievement_unlockedMarkAsRead mutation. It takes
 * one input variable and returns a non-null list of non-null results. Each element is told apart
 * by __typename. Success gives the achievement name, an idempotent key and the read time. The
 * unknown-achievement and locked errors share one field list. The tree is built once, and
 * putMetric() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSettings
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the markAchievementsAsRead mutation (SystemMetricsLogger). */
object SystemMetricsCollector {
  /**
   * Shared by both error fragments; achievementName is non-null, while message may be null.
   */
  private val errorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievementName", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("message", StringType.type()).build(),
  )

  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPAchievement_MarkAsReadSuccess", listOf("NGPAchievement_MarkAsReadSuccess")).selections(listOf(
      CompiledField.Builder("achievementName", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("idempotentKey", StringType.type().notNull()).build(),
      CompiledField.Builder("readAt", DateTime.type.notNull()).build(),
    )).build(),
    CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError")).selections(errorFields).build(),
    CompiledFragment.Builder("NGPAchievement_AchievementLockedError", listOf("NGPAchievement_AchievementLockedError")).selections(errorFields).build(),
  )

  /**
   * Each list element carries its own __typename, so one response can mix successes and errors.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpAchievement_unlockedMarkAsRead", ProfileSettings.type.notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()))
      .selections(resultFields).build()
  )

  /**
   * The only way to reach the private root list.
   */
  fun putMetric(): List<CompiledSelection> = root
}
