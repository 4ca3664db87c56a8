/*
 * Maps the GraphQL enum NGPPostLoginNavigation to Kotlin constants, each paired with its wire
 * string, and exposes the schema descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPPostLoginNavigation(
    val value: kotlin.String
) {
    NONE("NONE"),
    PROFILE_GATE("PROFILE_GATE"),
    DISCOVERY_HOME("DISCOVERY_HOME"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Lists only the three schema values; UNKNOWN__ is absent here and exists only as the
         * client-side fallback.
         */
        val postLoginNavigation: EnumType = EnumType(
            "NGPPostLoginNavigation",
            listOf(
                "NONE",
                "PROFILE_GATE",
                "DISCOVERY_HOME"
            )
        )

        // Values this client does not know map to UNKNOWN__.
        fun fromValue(value: kotlin.String): NGPPostLoginNavigation = entries.firstOrNull {
            // Matching is exact and case-sensitive: "profile_gate" yields UNKNOWN__, while
            // "PROFILE_GATE" yields PROFILE_GATE.
            it.value == value
        } ?: UNKNOWN__
    }
}
