/*
 * Carries one Optional base field; since the primary constructor is private, outside callers
 * create it through the empty constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent)
}
