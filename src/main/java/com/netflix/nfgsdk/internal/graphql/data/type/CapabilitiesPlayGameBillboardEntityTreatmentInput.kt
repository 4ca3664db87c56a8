/*
 * Input pairing an optional base treatment with optional per-button capabilities; both default to
 * Absent, so either can be sent alone or both omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesPlayGameBillboardEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
    val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.Absent,
) {
    // Reports the schema's input type name
    override fun toString(): String =
        "PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
