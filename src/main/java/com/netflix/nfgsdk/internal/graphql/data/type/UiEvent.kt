/*
 * Input wrapper for PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput with a single optional
 * base field that defaults to Absent. Equality and hashing both depend only on that Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class UiEvent(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UiEvent) {
      return false
    }
    if (base != other.base) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput(" +
      "base=${base}" + ")"
}
