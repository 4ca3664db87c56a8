/*
 * Input with one optional base of entity-treatment base input, left Absent and so unsent until a
 * caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
)
