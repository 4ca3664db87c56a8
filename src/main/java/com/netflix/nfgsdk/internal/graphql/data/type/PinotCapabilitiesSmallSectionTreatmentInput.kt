/*
 * Wraps one optional base section-treatment input for a GraphQL input object, with equality, hash
 * and string form taken from it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent is the default, which omits base from the request instead of sending null.
 */
class PinotCapabilitiesSmallSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
        if (other !is PinotCapabilitiesSmallSectionTreatmentInput) return false
        if (base != other.base) return false

        return true      
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesSmallSectionTreatmentInput(base=$base)"
    }
}
