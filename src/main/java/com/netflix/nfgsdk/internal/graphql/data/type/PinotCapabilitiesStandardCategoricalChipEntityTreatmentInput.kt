/*
 * Carries an optional base entity-treatment input and an optional capabilitiesBySection input for
 * a GraphQL input object, comparing, hashing and printing both fields in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent, so either can be supplied alone and the other stays out
 * of the request.
 */
class PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
    val capabilitiesBySection: Optional<PinotCapabilitiesBySectionInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
        if (other !is PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput) return false
        if (base != other.base) return false
        if (capabilitiesBySection != other.capabilitiesBySection) return false

        return true      
    }

    /**
     * Combines the two hashes as base * 31 + capabilitiesBySection, so hashes 3 and 4 give 97;
     * swapping the values gives 4 * 31 + 3 = 127, so field order affects the hash.
     */
    override fun hashCode(): Int {
        var base = base.hashCode()
        val capabilitiesBySection = capabilitiesBySection.hashCode()
        return base * 31 + capabilitiesBySection
    }

    override fun toString(): String {
        return "PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput(base=$base, capabilitiesBySection=$capabilitiesBySection)"
    }
}
