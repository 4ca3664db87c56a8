/*
 * Maps the GraphQL enum NGPGuestTransferExperience to constants carrying their wire strings, plus
 * UNKNOWN__ for values the client does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class DiscreteEventTracked(
    val value: String
) {
    MERGEABLE(
        value = "MERGEABLE"
    ),
    UNMERGEABLE(
        value = "UNMERGEABLE"
    ),
    UNKNOWN__(
        value = "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            "NGPGuestTransferExperience",
            listOf(
                "MERGEABLE",
                "UNMERGEABLE"
            )
        )

        /**
         * Unmatched strings such as "PARTIAL" fall back to UNKNOWN__ instead of throwing.
         */
        fun fromValue(`value`: String) = entries.firstOrNull { it.value == `value` } ?: UNKNOWN__
    }
}
