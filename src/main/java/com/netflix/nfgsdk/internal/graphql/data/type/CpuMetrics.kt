/*
 * Single-field GraphQL input holding an Optional<ParentalGateLocation> base. It has the same shape
 * as CpuFrequencyMetrics, but equals rejects instances of that class, and toString labels it
 * Ab67034_PinotCapabilitiesArtworkButtonInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CpuMetrics private constructor(
    @get:JvmName("diff")
    val base: Optional<ParentalGateLocation>
) {
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuMetrics) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() =
            "Ab67034_PinotCapabilitiesArtworkButtonInput(base=$base)"
}
