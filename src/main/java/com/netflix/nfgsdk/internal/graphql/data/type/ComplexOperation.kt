/*
 * Maps the GraphQL enum NGPFriendship_FriendshipStatus to Kotlin constants and parses wire strings
 * back into them, with UNKNOWN__ covering any unrecognised value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ComplexOperation(
    @get:JvmName("CompositeMetrics")
    val rawValue: String,
) {
    NONE("NONE"), FRIENDS("FRIENDS"), SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"), RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"), UNKNOWN__("UNKNOWN__");

    companion object CompositeMetrics {
        /**
         * The schema descriptor lists the four server values and leaves out UNKNOWN__.
         */
        @get:JvmName("diff")
        val type: EnumType = EnumType(
            "NGPFriendship_FriendshipStatus",
            listOf("NONE", "FRIENDS", "SENT_FRIEND_INVITE", "RECEIVED_FRIEND_INVITE")
        )

        /**
         * For example, "FRIENDS" returns FRIENDS, while an unlisted string such as "BLOCKED" falls
         * back to UNKNOWN__.
         */
        fun getMetric(value: String): ComplexOperation = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
    }
}
