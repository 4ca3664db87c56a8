/*
 * Input wrapper around one optional base value, compared, hashed and printed only through that
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExtCLUtils(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is ExtCLUtils) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Uses the same single field as equals, which keeps equal instances' hashes consistent.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$base)"
}
