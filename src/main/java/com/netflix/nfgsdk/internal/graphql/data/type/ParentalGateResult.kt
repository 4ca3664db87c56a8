/*
 * Models the input PinotCapabilitiesCategoricalSectionTreatmentInput named in toString, wrapping
 * one optional base that defaults to Absent and alone drives equality and hashing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class ParentalGateResult(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParentalGateResult) return false

    // Absent and Present(null) count as different.
    if (base != other.base) return false

    return true
  }

  public override fun hashCode(): Int = base.hashCode()

  public override fun toString(): String =
      "PinotCapabilitiesCategoricalSectionTreatmentInput(base=$base)"
}
