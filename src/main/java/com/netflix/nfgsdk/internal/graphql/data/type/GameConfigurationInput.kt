/*
 * Wraps a single Optional base; with the primary constructor private, code outside the class
 * builds it through the no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent)
}
