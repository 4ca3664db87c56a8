/*
 * Groups two optional inputs, base and capabilitiesByButton, as an immutable value whose equality,
 * hash and text cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent, so a no-argument instance omits both, and Absent never
 * equals Present(null) in comparisons.
 */
data class SourceCodeReference(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SourceCodeReference) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Order matters: base's hash is multiplied by 31 before the second hash is added, so 3 and 4
    // give 97.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
     "PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput(base=$base, " +
     "capabilitiesByButton=$capabilitiesByButton)"
}
