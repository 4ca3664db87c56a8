/*
 * Holds one optional base for the Ab67034 vertical clip tall section treatment input. The public
 * constructor leaves base Absent, and equality and hash depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class start private constructor(@get:JvmName("CompositeMetrics") val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>) {

    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is start) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "Ab67034_PinotCapabilitiesVerticalClipTallSectionTreatmentInput(base=$base)"
}
