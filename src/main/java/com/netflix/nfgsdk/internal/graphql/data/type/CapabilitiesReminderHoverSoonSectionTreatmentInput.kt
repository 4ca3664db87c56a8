/*
 * An input object with one optional treatment base, compared, hashed and printed through that
 * field alone. The public constructor is the only entry point, and it leaves base absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesReminderHoverSoonSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
) {
  constructor() : this(Optional.Absent)

  /**
   * The identity check returns early for the same reference. A non-matching type returns false
   * before base is read, so another class never reaches the field comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CapabilitiesReminderHoverSoonSectionTreatmentInput) {
      return false
    }
    val api = other
    if (base != api.base) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesReminderHoverSoonSectionTreatmentInput(base=$base)"
}
