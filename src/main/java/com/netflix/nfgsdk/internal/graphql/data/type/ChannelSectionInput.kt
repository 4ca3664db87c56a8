/*
 * Wraps one Optional base value; because the primary constructor is private, outside code builds
 * it through the no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardChannelSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent)
}
