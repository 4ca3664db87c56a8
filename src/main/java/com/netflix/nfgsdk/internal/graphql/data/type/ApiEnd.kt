/*
 * Holds one optional string payload for a GraphQL input. It defaults to Optional.Absent, so an
 * unset payload stays distinct from one explicitly set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ApiEnd(
        val payload: Optional<String?> = Optional.Absent
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiEnd) return false

        if (payload != other.payload) return false

        return true
    }

     override fun hashCode(): Int {
        return payload.hashCode()
    }

     override fun toString(): String {
        return "NGPLinks_GenerateLinkInput(payload=$payload)"
    }
}
