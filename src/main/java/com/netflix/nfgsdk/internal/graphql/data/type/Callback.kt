/*
 * Models a GraphQL input object with two optional fields. The public no-argument constructor sets
 * both fields to Optional.Absent, so neither field is sent unless another constructor path
 * supplies it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Callback private constructor(
    @get:JvmName("set")
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
    @get:JvmName("putMetric")
    val capabilitiesByButton: Optional<ControllerCharacteristics?>,
) {
    /**
     * Optional.Absent leaves a field out entirely, which is different from Optional.Present(null),
     * which sends an explicit null.
     */
    constructor() : this(Optional.Absent, Optional.Absent)

    // Reports the GraphQL input type name rather than the class name
    override fun toString(): String =
        "PinotCapabilitiesPostPlayStandardTeaserEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
