package com.netflix.nfgsdk.internal.graphql.data.type

import y5.t_2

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
        val type: t_2 =
            t_2(
                "GrowthNodeType",
                listOf(
                    "GROWTH",
                    "MESSAGING",
                    "OTHER"
                )
            )

        /**
         * Any unmatched string, for example "NEW", returns UNKNOWN__ instead of throwing.
         */
        fun fromValue(value: String): GrowthNodeType = entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
