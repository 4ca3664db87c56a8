/*
 * Describes, as Apollo compiled selections, a stat lookup result that is one of three concrete
 * types, told apart by __typename. Only the success variant carries data, and the two error
 * variants select nothing beyond __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object StatValueSelections {

  /**
   * Both fields are required, so a success result always has a stat definition name and an
   * aggregated integer value.
   */
  private val successFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("statDefinitionName", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("aggregatedStatValueAsInt", GraphQLInt.type.notNull()).build()
        )

  /**
   * Re-selects only __typename, which root already selects, so this error and the not-found error
   * are recognized purely by type name.
   */
  private val unknownDefinitionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringType.type().notNull()).build()
        )

  private val notFoundFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringType.type().notNull()).build()
        )

  /**
   * A __typename outside the three listed types matches no fragment and yields __typename alone.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPStat_StatValueSuccess",
        listOf("NGPStat_StatValueSuccess")).selections(successFields).build(),
    CompiledFragment.Builder("NGPStat_UnknownStatDefinitionError",
        listOf("NGPStat_UnknownStatDefinitionError")).selections(unknownDefinitionFields).build(),
    CompiledFragment.Builder("NGPStat_StatValueNotFoundError",
        listOf("NGPStat_StatValueNotFoundError")).selections(notFoundFields).build()
        )
}
