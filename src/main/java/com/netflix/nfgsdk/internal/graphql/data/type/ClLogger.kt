package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ClLogger private constructor(
    @get:JvmName("CompositeMetrics")
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
) {
    /**
     * Defaults base to Absent, so the field is omitted from the serialized input.
     */
    constructor() : this(Optional.Absent)

    // Reports the GraphQL input type name rather than the class name
    override fun toString(): String = "PinotCapabilitiesTallPanelEntityTreatmentInput(base=$base)"
}
