package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, so RunType() leaves it unset, which differs from an explicit
 * null.
 */
data class RunType(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "PinotCapabilitiesChannelBoxshotEntityTreatmentInput(base=$base)"
}
