/*
 * Carries two optional fields of a GraphQL input object, the base entity-treatment input and
 * capabilitiesByButton, and defines value equality, hashing and a string form over both in
 * declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Optional.Absent, so a caller can set either one alone; an absent field is
 * left out of the request rather than sent as null.
 */
class PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
    val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
        if (other !is PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput) return false
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true      
    }

    /**
     * The local base shadows the property after this line, so the return uses its hash; with base
     * hashing to 2 and capabilitiesByButton to 5 the result is 2 * 31 + 5 = 67, and large hashes
     * wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var base = base.hashCode()
        val capabilitiesByButton = capabilitiesByButton.hashCode()
        return base * 31 + capabilitiesByButton
    }

    override fun toString(): String {
        return "PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
    }
}
