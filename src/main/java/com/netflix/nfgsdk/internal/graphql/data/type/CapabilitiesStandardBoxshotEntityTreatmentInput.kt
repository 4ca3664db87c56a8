/*
 * An input object holding an optional entity treatment base. Instances made through the public
 * constructor keep base absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesStandardBoxshotEntityTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
) {
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CapabilitiesStandardBoxshotEntityTreatmentInput) {
      return false
    }
    val error = other
    if (base != error.base) {
      return false
    }
    return true
  }

  /**
   * The hash is derived only from base, matching equals, so the object is usable as a map key.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)"
}
