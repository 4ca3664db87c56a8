/*
 * Single-field GraphQL input whose base is an Optional<ParentalGateLocation>. Outside code can
 * only create it with base Absent, and equality and hashing depend on base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CpuFrequencyMetrics private constructor(
    @get:JvmName("diff")
    val base: Optional<ParentalGateLocation>
) {
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuFrequencyMetrics) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() =
            "AB74220_PinotCapabilitiesHawkinsIconButtonInput(base=$base)"
}
