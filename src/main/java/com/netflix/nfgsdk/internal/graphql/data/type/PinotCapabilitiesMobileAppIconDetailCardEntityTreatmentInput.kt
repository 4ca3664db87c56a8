/*
 * Holds one optional input field, base, for a GraphQL input object, and base is Optional.Absent
 * unless the caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput(base=${base})"
}
