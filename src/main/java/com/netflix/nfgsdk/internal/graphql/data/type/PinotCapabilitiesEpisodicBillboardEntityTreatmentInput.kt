package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is private; the no-argument constructor sets both fields to
 * Optional.a_2.b.
 */
data class PinotCapabilitiesEpisodicBillboardEntityTreatmentInput private constructor(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
    val capabilitiesByButton: Optional<CapabilitiesByButtonInput>
) {
    constructor() : this(Optional.a_2.b, Optional.a_2.b)
}
