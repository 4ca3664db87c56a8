/*
 * Describes, as Apollo compiled selections, the fields read for a game: identifiers, title and
 * tags selected directly, plus two inline fragments on Game that add the fields of
 * GameSummarySelections.root and SubGame.SubGame.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GameTag
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object GameSelections {

  /**
   * Each tag contributes only its nullable displayName.
   */
  private val displayNameFields: List<o_2> = listOf(
    CompiledField.Builder("displayName",
            GraphQLString.type).build()
        )

  /**
   * tags is typed [GameTag], so both the list and each entry may be null. Both fragments have type
   * condition Game with Game as their only possible type, so their fields are read only when
   * __typename is Game.
   */
  val root: List<o_2> = listOf(
    CompiledField.Builder("__typename",
            GraphQLString.type.notNull()).build(),
    CompiledField.Builder("gameId",
        GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("unifiedEntityId",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title",
            GraphQLString.type).build(),
    CompiledField.Builder("tags",
        GameTag.type.list()).selections(displayNameFields).build(),
    CompiledFragment.Builder("Game", listOf("Game")).selections(
            GameSummarySelections.root).build(),
    CompiledFragment.Builder("Game",
        listOf("Game")).selections(SubGame.SubGame).build()
        )
}
