/*
 * Wraps one optional base section-treatment input for the GraphQL input type
 * PinotCapabilitiesTrailersSectionTreatmentInput. Equality and the hash code rest only on that
 * field, and leaving it out yields Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL type: `PinotCapabilitiesTrailersSectionTreatmentInput`
 */
class GameTrackingInfo(
  @get:JvmName("putMetric")
  val diff: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameTrackingInfo) return false
    if (diff != other.diff) return false
    return true
  }

  override fun hashCode(): Int {
    return diff.hashCode()
  }

  /**
   * Prints the field under the label base, not diff, and uses the schema type name rather than the
   * class name.
   */
  override fun toString(): String =
      "PinotCapabilitiesTrailersSectionTreatmentInput(base=$diff)"
}
