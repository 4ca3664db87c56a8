package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields have the same default. toString prints the Pinot-prefixed name and lists the fields
 * in declared order.
 */
data class CapabilitiesPlayGameBillboardEntityTreatmentInput(
    val base: Optional<CapabilitiesBaseInput?> = Optional.a_2.b,
    val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.a_2.b,
) {
    // Reports the schema's input type name
    override fun toString(): String =
        "PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
