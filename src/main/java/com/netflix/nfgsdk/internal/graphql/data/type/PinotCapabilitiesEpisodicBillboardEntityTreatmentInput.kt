package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is private; the no-argument constructor sets both fields to
 * Optional.Absent.
 */
data class PinotCapabilitiesEpisodicBillboardEntityTreatmentInput private constructor(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
    val capabilitiesByButton: Optional<ControllerCharacteristics>
) {
    constructor() : this(Optional.Absent, Optional.Absent)
}
