/*
 * Holds one Optional base; because its primary constructor is private, outside code creates it
 * through the no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent)
}
