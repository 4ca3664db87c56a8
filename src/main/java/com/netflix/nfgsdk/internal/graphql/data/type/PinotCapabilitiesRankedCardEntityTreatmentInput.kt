/*
 * GraphQL input object with optional base and capabilitiesByButton fields; any field left at
 * Optional.Absent is left out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesRankedCardEntityTreatmentInput(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
  public val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.Absent,
)
