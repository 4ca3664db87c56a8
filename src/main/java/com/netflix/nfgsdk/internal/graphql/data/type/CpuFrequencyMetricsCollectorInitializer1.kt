/*
 * Pairs two Optional GraphQL input fields, base and capabilitiesByButton, where
 * capabilitiesByButton holds a nested ControllerCharacteristics value. Outside code only gets the
 * all-Absent form, and equals and hashCode both use both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CpuFrequencyMetricsCollectorInitializer1 private constructor(
    @get:JvmName("set")
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
    @get:JvmName("diff")
    val capabilitiesByButton: Optional<ControllerCharacteristics>
) {
    constructor() : this(Optional.Absent, Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuFrequencyMetricsCollectorInitializer1) return false

        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true
    }

    /**
     * Uses the same multiplier-31 fold: the result is 31 times the hash of base plus the hash of
     * capabilitiesByButton, and it wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = base.hashCode()
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    override fun toString() =
            "AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(base=$base, " +
    "capabilitiesByButton=$capabilitiesByButton)"
}
