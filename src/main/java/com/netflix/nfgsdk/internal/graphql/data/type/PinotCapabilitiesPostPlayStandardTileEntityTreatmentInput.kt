/*
 * Wraps one optional base entity-treatment input for a GraphQL input object and derives equality,
 * hash and string form from that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * An instance built with no argument has base Optional.Absent and equals any other such instance.
 */
class PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
        if (other !is PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput) return false
        if (base != other.base) return false

        return true      
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(base=$base)"
    }
}
