/*
 * Lists, as Apollo compiled selections, the fields read from an action whose concrete type is
 * known only at runtime. root selects __typename, then one inline fragment per concrete action
 * type. Each fragment's nested list names the fields read when the response's __typename equals
 * that fragment's type condition. The per-type lists are private and declared above root, so they
 * exist when root is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object ActionSelections {

  private val startGameFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )

  private val resumeGameFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )

  private val achievementsFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )

  /**
   * Only this variant selects a second field. packageName is nullable, so it may parse as null
   * while id is always required.
   */
  private val appStoreFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("packageName",
        GraphQLString.type).build()
        )

  private val netflixAppFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )

  private val displayPageFields: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )

  /**
   * An action whose __typename matches none of the six type conditions yields only __typename,
   * since every other field sits inside a fragment.
   */
  val root: List<o_2> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PinotStartGameAction", listOf("PinotStartGameAction")).selections(startGameFields).build(),
    CompiledFragment.Builder("PinotResumeGameAction",
        listOf("PinotResumeGameAction")).selections(resumeGameFields).build(),
    CompiledFragment.Builder("PinotNavigateToAchievementsAction",
        listOf("PinotNavigateToAchievementsAction")).selections(achievementsFields).build(),
    CompiledFragment.Builder("PinotNavigateToAppStoreAction",
        listOf("PinotNavigateToAppStoreAction")).selections(appStoreFields).build(),
    CompiledFragment.Builder("PinotNavigateToNetflixAppAction",
        listOf("PinotNavigateToNetflixAppAction")).selections(netflixAppFields).build(),
    CompiledFragment.Builder("PinotNavigateToDisplayPageAction",
        listOf("PinotNavigateToDisplayPageAction")).selections(displayPageFields).build()
        )
}
