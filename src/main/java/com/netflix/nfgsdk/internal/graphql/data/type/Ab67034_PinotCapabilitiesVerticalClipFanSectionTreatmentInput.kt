/*
 * GraphQL input whose only field, base, defaults to Optional.Absent and is sent only when a caller
 * sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
)
