/*
 * GraphQL input with two independently optional fields. Each field stays out of the request until
 * it is given an Optional.Present value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardCardEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
    val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
    override fun toString() = "PinotCapabilitiesStandardCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
