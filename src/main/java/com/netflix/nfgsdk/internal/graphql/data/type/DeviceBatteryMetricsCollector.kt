/*
 * Holds a GraphQL input object whose two fields default to Optional.Absent, so a field left unset
 * is omitted from the request rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class DeviceBatteryMetricsCollector(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
    val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.Absent
) {
    // Uses the GraphQL input type's name
    override fun toString(): String =
        "Ab74606_PinotCapabilitiesPostPlayEnhancedDifferentiationPreviewTileEntityTreatmentInput(base=" +
            base + ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
