/*
 * Holds a stat lookup result as a type name plus three nullable branch fields, one for each result
 * type that a nested class models.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AggregatedStatOutcome(
  val __typename: String,
  val onNGPStat_StatValueSuccess: OnNGPStat_StatValueSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_StatValueNotFoundError: OnNGPStat_StatValueNotFoundError?
) : Fragment.Data {
  /**
   * Only the success branch carries data: the stat definition name and its aggregated value as an
   * Int.
   */
  data class OnNGPStat_StatValueSuccess(
    val statDefinitionName: String,
    val aggregatedStatValueAsInt: Int
  )

  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String
  )

  data class OnNGPStat_StatValueNotFoundError(
    val __typename: String
  )
}
