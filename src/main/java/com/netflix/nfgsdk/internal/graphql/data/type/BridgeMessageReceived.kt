/*
 * Pairs a required player id with an optional untyped readAt value for a GraphQL input. readAt has
 * no default, so callers must pass Optional.Absent explicitly to leave it unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class BridgeMessageReceived(
        val playerId: String,
        val readAt: Optional<Any?>
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeMessageReceived) return false

        if (playerId != other.playerId) return false
        if (readAt != other.readAt) return false

        return true
    }

     override fun hashCode(): Int {
        var result = playerId.hashCode()
        // Computes 31*playerId hash plus readAt hash, so instances that equals treats as equal
        // always get the same hash.
        result = 31 * result + (readAt.hashCode())
        return result
    }

     override fun toString(): String {
        return "NGPSocial_AcknowledgeNotificationInput(playerId=$playerId, readAt=$readAt)"
    }
}
