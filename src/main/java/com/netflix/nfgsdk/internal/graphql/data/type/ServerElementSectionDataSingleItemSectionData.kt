package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent. Any field left Absent is treated as unset, not as null.
 */
data class ServerElementSectionDataSingleItemSectionData(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "PinotCapabilitiesPostPlayPreviewTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
