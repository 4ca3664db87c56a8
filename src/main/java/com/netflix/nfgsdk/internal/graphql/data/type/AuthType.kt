/*
 * Carries one optional nested input value for a GraphQL input; equality, hashing and toString all
 * depend on that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AuthType private constructor(
        val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent
)
{
    /**
     * Public way to create an instance, because the primary constructor is private; base is left
     * as Optional.Absent.
     */
    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthType) return false

        if (base != other.base) return false

        return true
    }

     override fun hashCode(): Int {
        return base.hashCode()
    }

     override fun toString(): String {
        return "PinotCapabilitiesBoxShotWithRankEntityTreatmentInput(base=$base)"
    }
}
