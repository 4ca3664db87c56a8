/*
 * Maps the GraphQL enum NGPPresence_Status to Kotlin constants carrying their wire strings, plus
 * the schema descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPPresence_Status(
    val value: kotlin.String
) {
    ONLINE("ONLINE"),
    OFFLINE("OFFLINE"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Only ONLINE and OFFLINE belong to the schema; UNKNOWN__ is a client fallback.
         */
        val statusType: EnumType = EnumType(
            "NGPPresence_Status",
            listOf(
                "ONLINE",
                "OFFLINE"
            )
        )

        // Values this client does not know map to UNKNOWN__.
        fun fromValue(value: kotlin.String): NGPPresence_Status = entries.firstOrNull {
            // The literal "UNKNOWN__" also resolves to UNKNOWN__, as does an empty or lowercase
            // value such as "online".
            it.value == value
        } ?: UNKNOWN__
    }
}
