/*
 * Holds one optional input field, base, for a GraphQL input object, and base is Optional.Absent
 * unless the caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesCreatorHomeSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesCreatorHomeSectionTreatmentInput(base=${base})"
}
