/*
 * Wraps an optional PinotCapabilitiesEntityTreatmentBaseInput for the double-wide boxshot entity
 * treatment input. Public construction leaves base Absent, and equality, hash and text all derive
 * from base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class toError private constructor(@get:JvmName("CompositeMetrics") val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>) {

    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is toError) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput(base=$base)"
}
