/*
 * Input holding an optional base treatment; Absent leaves the field out when serialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
)
