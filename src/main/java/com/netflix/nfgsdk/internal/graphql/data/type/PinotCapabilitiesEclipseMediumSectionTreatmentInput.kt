package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is private; the public no-argument constructor sets base to
 * Optional.Absent.
 */
data class PinotCapabilitiesEclipseMediumSectionTreatmentInput private constructor(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>
) {
    constructor() : this(Optional.Absent)
}
