/*
 * GraphQL input value nested as base in PinotEpisodicPodcastSectionTreatmentInput; both fields,
 * including the Int maxTotalEntities, default to Absent and are left out of the request until set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSectionTreatmentBaseInput(
  val capabilitiesByEntityTreatment: Optional<AlertActionType> = Optional.Absent,
  val maxTotalEntities: Optional<Int> = Optional.Absent
) {
  override fun toString(): String =
      """PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=$capabilitiesByEntityTreatment, maxTotalEntities=$maxTotalEntities)"""
}
