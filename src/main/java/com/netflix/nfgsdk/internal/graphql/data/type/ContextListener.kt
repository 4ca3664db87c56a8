/*
 * Wraps one Optional field, base, as a GraphQL input value, and equals and hashCode look only at
 * base, so two instances with equal base are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ContextListener private constructor(
    @get:JvmName("putMetric")
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>
) {
    /**
     * The primary constructor is private, so this is the only way to build one from outside, and
     * it leaves base Absent.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextListener) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString() =
            "PinotCapabilitiesContinueWatchingSectionTreatmentInput(base=$base)"
}
