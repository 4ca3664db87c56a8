/*
 * An input object whose single optional field carries a TransferType value. Its constructor is
 * public, so a caller can pass Optional.Present, while omitting the argument leaves the field
 * absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesSectionBaseInput(
  val capabilitiesBySectionTreatment: Optional<TransferType?> =
  Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CapabilitiesSectionBaseInput) {
      return false
    }
    val api = other
    if (capabilitiesBySectionTreatment != api.capabilitiesBySectionTreatment) {
      return false
    }
    return true
  }

  /**
   * The hash uses the same field as equals, so equal instances hash alike. For example, two
   * default instances both hash Optional.Absent.
   */
  override fun hashCode(): Int = capabilitiesBySectionTreatment.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=$capabilitiesBySectionTreatment)"
}
