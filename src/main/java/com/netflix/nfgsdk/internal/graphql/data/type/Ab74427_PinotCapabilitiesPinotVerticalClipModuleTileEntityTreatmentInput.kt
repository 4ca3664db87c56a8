/*
 * GraphQL input object with two optional fields; each stays out of the request while left at
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
  public val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.Absent,
)
