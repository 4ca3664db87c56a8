/*
 * Wraps the single optional base input of a standard continue-gameplay entity treatment, which
 * defaults to Optional.Absent until a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses base alone, which matches equals, since base is the only field equals compares.
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(base=$base)"
  }
}
