/*
 * An input object wrapping an optional treatment base. Two instances are equal exactly when their
 * base values are equal, and the hash is taken from the same field, so the two stay consistent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesOptInSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
) {
  /**
   * The base is left as Optional.Absent, which is a different value from Optional.Present(null).
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CapabilitiesOptInSectionTreatmentInput) {
      return false
    }
    val action = other
    if (base != action.base) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "CREX_PinotCapabilitiesOptInSectionTreatmentInput(base=$base)"
}
