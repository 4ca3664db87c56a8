/*
 * Wraps one optional base input: Absent omits the field, while a present null sends an explicit
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Custom(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotMessagingCapabilitiesHeaderSectionTreatmentInput(base=$base)"
}
