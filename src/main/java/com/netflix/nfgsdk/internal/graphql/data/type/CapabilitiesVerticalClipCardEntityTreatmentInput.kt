/*
 * Input with the same shape as the play-game billboard input: optional base and
 * capabilitiesByButton, both Absent by default, and toString prints the prefixed schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesVerticalClipCardEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
    val capabilitiesByButton: Optional<ControllerCharacteristics?> = Optional.Absent,
) {
    // Reports the schema's input type name
    override fun toString(): String =
        "Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
