/*
 * Wraps one optional base input in an Apollo Optional, with value equality, hashing and a printed
 * form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class NavigationLevelCollectorSessionListener private constructor(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.absent(),
) {
  /**
   * Outside code can only call this constructor, so base is always absent in instances it creates.
   */
  public constructor() : this(Optional.absent())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationLevelCollectorSessionListener) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints under the name PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput, which is
   * what logs will show.
   */
  override fun toString(): String = "PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput(base=$base)"
}
