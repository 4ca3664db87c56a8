/*
 * An input object carrying an optional treatment base. Equality, hashing and the text form all
 * rest on that one field. Callers can only use the no-argument constructor, which leaves base as
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class VerticalClipSingleModuleSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
) {
  constructor() : this(Optional.Absent)

  /**
   * The identity check comes first as a shortcut. A non-matching type then yields false, and
   * otherwise the result is the equality of the two base values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is VerticalClipSingleModuleSectionTreatmentInput) {
      return false
    }
    val libcore = other
    if (base != libcore.base) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=$base)"
}
