/*
 * Input object PinotCapabilitiesBannerSectionTreatmentInput; its single base field defaults to
 * Optional.Absent, so it is left out of the request unless a value is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * PinotCapabilitiesBannerSectionTreatmentInput
 */
data class SocialDbRecord(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesBannerSectionTreatmentInput(base=" + base + ")"
}
