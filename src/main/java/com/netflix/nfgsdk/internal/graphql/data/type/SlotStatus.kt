/*
 * Input value with two optional fields, a base treatment and per-button capabilities, and each one
 * stays out of requests while it is Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SlotStatus private constructor(
  @get:JvmName("putMetric")
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  @get:JvmName("getMetric")
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent,
) {
  /**
   * The full constructor is private, so this no-argument constructor is the public way to build an
   * instance, and it always leaves both fields absent.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  // Reports the GraphQL input type name
  override fun toString(): String =
    "PinotCapabilitiesAwardsBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
