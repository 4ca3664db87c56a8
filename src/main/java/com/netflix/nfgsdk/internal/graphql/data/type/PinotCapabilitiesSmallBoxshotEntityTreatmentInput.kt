/*
 * GraphQL input with an optional PinotCapabilitiesEntityTreatmentBaseInput base, which is omitted
 * from the request while Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSmallBoxshotEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
    override fun toString() = "PinotCapabilitiesSmallBoxshotEntityTreatmentInput(base=$base)"
}
