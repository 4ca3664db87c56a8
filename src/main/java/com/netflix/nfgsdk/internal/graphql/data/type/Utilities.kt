/*
 * Input wrapper printed as AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput, holding one
 * optional field, capabilitiesByChildSection, which defaults to Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Utilities(
    val capabilitiesByChildSection: Optional<PinotCapabilitiesBySectionInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Utilities) {
      return false
    }
    if (capabilitiesByChildSection != other.capabilitiesByChildSection) {
      return false
    }
    return true
  }

  /**
   * Uses only capabilitiesByChildSection, the same field equals compares, so two instances both
   * left Absent are equal and hash the same.
   */
  override fun hashCode(): Int = capabilitiesByChildSection.hashCode()

  override fun toString(): String = "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(" +
      "capabilitiesByChildSection=${capabilitiesByChildSection}" + ")"
}
