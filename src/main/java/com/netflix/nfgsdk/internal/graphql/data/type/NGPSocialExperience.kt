package com.netflix.nfgsdk.internal.graphql.data.type

import y5.t_2

enum class NGPSocialExperience(val rawValue: String) {
    NONE("NONE"),
    NATIVE("NATIVE"),
    WEBVIEW("WEBVIEW"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list; only the other three names appear here.
         */
        val type: t_2 = t_2(
            "NGPSocialExperience",
            listOf("NONE","NATIVE","WEBVIEW")
        )


        /**
         * Matching is exact and case-sensitive; any other string yields UNKNOWN__ instead of
         * throwing.
         */
        fun fromRawValue(rawValue: String): NGPSocialExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
