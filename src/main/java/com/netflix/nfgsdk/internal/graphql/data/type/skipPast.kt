/*
 * Value holder for the Ab74427 vertical clip tile input with two Optional fields. Both are Absent
 * through the public constructor, and comparison goes field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class skipPast private constructor(@get:JvmName("getMetric") val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
    @get:JvmName("putMetric") val capabilitiesByButton: Optional<ControllerCharacteristics>) {

    constructor() : this(Optional.Absent, Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is skipPast) return false
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false
        return true
    }

    /**
     * Uses the 31-multiplier fold: base hash 3 and capabilitiesByButton hash 5 give 31*3+5 = 98,
     * so swapping the two values changes the hash.
     */
    override fun hashCode(): Int {
        var result = base.hashCode()
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    override fun toString(): String = "Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
