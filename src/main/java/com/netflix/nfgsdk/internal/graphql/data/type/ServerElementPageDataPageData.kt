package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent. Wrap only the ones to send in Optional.Present.
 */
data class ServerElementPageDataPageData(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
