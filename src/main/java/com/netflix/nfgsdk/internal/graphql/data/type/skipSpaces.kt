package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Wraps an optional PinotCapabilitiesEntityTreatmentBaseInput for the Ab73761 short synopsis
 * boxshot input, and the public constructor leaves base Absent.
 */
class skipSpaces private constructor(@get:JvmName("CompositeMetrics") val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>) {

    constructor() : this(Optional.Absent)

    /**
     * Equality rests on base alone, so any two instances from the public constructor compare equal
     * and share base's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is skipSpaces) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(base=$base)"
}
