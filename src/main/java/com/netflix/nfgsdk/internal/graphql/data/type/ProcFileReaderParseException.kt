/*
 * Input data class with two optional fields whose primary constructor is private.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ProcFileReaderParseException private constructor(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
    val capabilitiesByButton: Optional<ControllerCharacteristics>
) {
    /**
     * This public no-argument constructor leaves both base and capabilitiesByButton as
     * Optional.Absent.
     */
    constructor() : this(Optional.Absent, Optional.Absent)

    override fun toString(): String {
        return "Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
    }

}
