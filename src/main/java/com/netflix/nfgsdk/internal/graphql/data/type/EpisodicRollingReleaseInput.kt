/*
 * Holds a single Optional base; the primary constructor is private, so callers outside the class
 * use the no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent)
}
