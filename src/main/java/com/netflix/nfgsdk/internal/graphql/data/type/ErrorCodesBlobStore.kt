/*
 * Wraps a single optional section-treatment input field, base, comparing and hashing instances by
 * that field alone, so two instances are equal exactly when their base states match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ErrorCodesBlobStore private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>
) {
  /**
   * Callers cannot reach the private constructor, so every instance starts with base absent.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorCodesBlobStore) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesVerticallyOrderedMultiRowSectionTreatmentInput(base=$base)"
}
