/*
 * Input wrapper with one optional base field. It defaults to Optional.Absent, so the field is
 * omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBannerWithTrailerEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
)
