/*
 * GraphQL input with two fields, base and capabilitiesByButton; each defaults to Optional.Absent
 * and is left out unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,

  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
)
