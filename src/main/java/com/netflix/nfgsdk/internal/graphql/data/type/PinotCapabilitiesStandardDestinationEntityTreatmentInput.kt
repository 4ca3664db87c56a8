/*
 * Carries the optional base and per-button capability inputs of a standard destination entity
 * treatment. Equality is by value, and both fields default to Optional.Absent when the caller
 * leaves them out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardDestinationEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesStandardDestinationEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the hashes as 31*hash(base)+hash(capabilitiesByButton), so inputs that are equal by
    // both compared fields get the same hash.
    return base.hashCode() * 31 + capabilitiesByButton.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardDestinationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
