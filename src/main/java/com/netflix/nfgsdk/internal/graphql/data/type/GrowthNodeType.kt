/*
 * Maps the GraphQL GrowthNodeType enum to Kotlin constants, each holding its wire string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GrowthNodeType(
    val value: String
) {
    GROWTH("GROWTH"),
    MESSAGING("MESSAGING"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        @JvmField
        val type: EnumType =
            EnumType(
                "GrowthNodeType",
                listOf(
                    "GROWTH",
                    "MESSAGING",
                    "OTHER"
                )
            )

        /**
         * Any string that no constant matches, such as "PROMO", yields UNKNOWN__, which the schema
         * EnumType above leaves out.
         */
        fun fromValue(value: String): GrowthNodeType = entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
