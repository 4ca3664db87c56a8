/*
 * Wraps one optional base section-treatment input for a GraphQL input object and derives equality,
 * hash and string form from that single field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Leaving base as Optional.Absent omits the field from the request, unlike Optional.Present(null);
 * two instances with absent base compare equal.
 */
class Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
        if (other !is Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput) return false
        if (base != other.base) return false

        return true      
    }

    /**
     * Matches equals by hashing only base, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return "Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(base=$base)"
    }
}
