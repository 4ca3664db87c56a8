package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

/**
 * Selections for a stat lookup that returns either a value or one of two error types.
 */
object StatValueSelections {

  /**
   * aggregatedStatValueAsInt is a GraphQL Int, so it holds a signed 32-bit value from -2147483648
   * to 2147483647.
   */
  private val successFields: List<o_2> = listOf(
    CompiledField.Builder("statDefinitionName", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("aggregatedStatValueAsInt", GraphQLInt.type.notNull()).build()
        )

  /**
   * This list and notFoundFields are identical but kept separate per type.
   */
  private val unknownDefinitionFields: List<o_2> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build()
        )

  private val notFoundFields: List<o_2> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build()
        )

  /**
   * Callers tell success from failure only by __typename. Both error types request nothing beyond
   * it.
   */
  val root: List<o_2> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    k_2.a_2("NGPStat_StatValueSuccess",
        listOf("NGPStat_StatValueSuccess")).b(successFields).a(),
    k_2.a_2("NGPStat_UnknownStatDefinitionError",
        listOf("NGPStat_UnknownStatDefinitionError")).b(unknownDefinitionFields).a(),
    k_2.a_2("NGPStat_StatValueNotFoundError",
        listOf("NGPStat_StatValueNotFoundError")).b(notFoundFields).a()
        )
}
