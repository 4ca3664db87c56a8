/*
 * Holds two optional fields for a GraphQL input: a nested base input and a Boolean infinite-scroll
 * flag. Both default to absent, and equality and hashing compare both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class BridgeMessageDirection private constructor(
        val base: Optional<CapabilitiesSectionBaseInput?> = Optional.Absent,
        val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
)
{
    /**
     * Public way to build an instance with both fields absent, because the primary constructor is
     * private.
     */
    constructor() : this(Optional.Absent, Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeMessageDirection) return false

        if (base != other.base) return false
        if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false

        return true
    }

     override fun hashCode(): Int {
        var result = base.hashCode()
        // Mixes the two hashes in field order, so swapping values usually changes the result; for
        // example, hashes 1 and 2 give 31*1+2=33.
        result = 31 * result + (canHandleInfiniteScroll.hashCode())
        return result
    }

     override fun toString(): String {
        return "PinotCapabilitiesCarouselSectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
    }
}
