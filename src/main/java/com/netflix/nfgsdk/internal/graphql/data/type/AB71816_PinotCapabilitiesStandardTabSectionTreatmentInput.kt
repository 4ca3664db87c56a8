/*
 * Carries optional values for a GraphQL input object, and each field defaults to Optional.Absent
 * when the caller does not set it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base must hold a value once present, while capabilitiesBySection and maxTotalSections may also
 * be Optional.Present(null).
 */
public data class AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
  public val capabilitiesBySection: Optional<PinotCapabilitiesBySectionInput?> = Optional.Absent,
  public val maxTotalSections: Optional<Int?> = Optional.Absent
) {
  override fun toString(): String = "AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(base=${base}" +
      ", capabilitiesBySection=${capabilitiesBySection}" +
      ", maxTotalSections=${maxTotalSections})"
}
