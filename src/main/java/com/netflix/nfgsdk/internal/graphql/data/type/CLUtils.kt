package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CLUtils private constructor(
    @get:JvmName("diff")
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
) {
    /**
     * The no-arg form leaves base Absent, which Apollo omits rather than sending as null.
     */
    constructor() : this(Optional.Absent)

    // Reports the GraphQL input type name rather than the class name
    override fun toString(): String = "PinotCapabilitiesCharacterSectionTreatmentInput(base=$base)"
}
