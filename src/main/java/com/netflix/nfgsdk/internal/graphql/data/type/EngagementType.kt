/*
 * Holds two optional GraphQL input fields with value equality, so instances with matching field
 * states compare equal and hash alike; callers can only build one with both fields absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class EngagementType private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
  val capabilitiesByButton: Optional<ControllerCharacteristics?>
) {
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EngagementType) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Folds the second field's hash in with the usual multiplier 31, so the result depends on
    // which field holds which value.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesBoxshotDestinationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
