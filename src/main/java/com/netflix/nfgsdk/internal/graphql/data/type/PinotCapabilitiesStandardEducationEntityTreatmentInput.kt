/*
 * Input with an optional base treatment, controller characteristics and button cap; fields left
 * Absent are omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardEducationEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent,
  val maxTotalButtons: Optional<Int?> = Optional.Absent
)
