/*
 * Wraps one optional base input as an immutable value, comparing and hashing instances by that
 * field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * With Optional.Absent as the default, callers can omit base entirely, which Apollo keeps apart
 * from an explicit null.
 */
data class SocialPresentActionSheetTypes(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialPresentActionSheetTypes) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
