/*
 * Holds the result of submitting an Int stat value as a type name plus three nullable branch
 * fields, one per modelled result type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class StatOutcome(
  val __typename: String,
  val onNGPStat_SubmitStatValueAsIntSuccess: OnNGPStat_SubmitStatValueAsIntSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_ArchivedStatDefinitionError: OnNGPStat_ArchivedStatDefinitionError?
) : Fragment.Data {
  /**
   * Success carries both the submitted statValue and an aggregatedStatValue, while the two error
   * branches hold only their type name.
   */
  data class OnNGPStat_SubmitStatValueAsIntSuccess(
    val statDefinitionName: String,
    val statValue: Int,
    val aggregatedStatValue: Int
  )

  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String
  )

  data class OnNGPStat_ArchivedStatDefinitionError(
    val __typename: String
  )
}
