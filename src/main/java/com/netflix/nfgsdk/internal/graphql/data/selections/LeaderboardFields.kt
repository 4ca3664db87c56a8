/*
 * Builds two independent compiled selection trees, each taking the leaderboardName variable.
 * rootFields returns the tree for ngpLeaderboard_previousOccurrence, which selects the leaderboard
 * name and moreEntries read through an imported connection fragment. getFields returns the tree
 * for ngpLeaderboard, which selects the name and the current player's entry read through an
 * imported player fragment. Every object level pairs __typename with an inline fragment so the
 * parser can match the runtime type first.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFragment
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Presented
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/** Compiled selections for the previous occurrence of a leaderboard. */
object LeaderboardFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardConnection.connection).build()
    )

    private val leaderboardFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("moreEntries", NGPLeaderboard_EntriesConnection.entriesConnection).arguments(listOf(
            CompiledArgument.Builder(LocalNotificationScheduled.after).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(LocalNotificationScheduled.first).value(CompiledVariable("first")).build()
        )).selections(entriesSelections).build()
    )

    private val leaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(leaderboardFieldSelections).build()
    )

    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard_previousOccurrence", PushNotificationAcknowledged.metric).arguments(listOf(
            CompiledArgument.Builder(QueryArguments.leaderboardName).value(CompiledVariable("leaderboardName")).build()
        )).selections(leaderboardSelections).build()
    )

  /**
   * This second chain is reached only through getFields and shares no list with root. Its lists
   * are again ordered child before parent, so ngpLeaderboardFields sees them already initialized.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).selections(PlayerFragment.player).build()
  )

  private val playerEntryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("currentPlayerEntry", Presented.type).selections(leaderboardFields).build()
  )

  private val leaderboardFields1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(playerEntryFields).build()
  )

  private val ngpLeaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpLeaderboard", PushNotificationAcknowledged.metric).arguments(listOf(
      CompiledArgument.Builder(QueryArguments.leaderboardName).value(CompiledVariable("leaderboardName")).build()
    )).selections(leaderboardFields1).build()
  )

  @JvmStatic
  @JvmName("CompositeMetrics")
  public fun getFields(): List<CompiledSelection> = ngpLeaderboardFields
}
