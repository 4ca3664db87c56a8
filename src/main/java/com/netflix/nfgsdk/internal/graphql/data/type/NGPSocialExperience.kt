/*
 * Maps GraphQL enum strings to Kotlin constants, with UNKNOWN__ as a catch-all.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocialExperience(val rawValue: String) {
    NONE("NONE"),
    NATIVE("NATIVE"),
    WEBVIEW("WEBVIEW"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema list names three values. UNKNOWN__ is not in it and serves only as the
         * fallback in fromRawValue.
         */
        val type: EnumType = EnumType(
            "NGPSocialExperience",
            listOf("NONE","NATIVE","WEBVIEW")
        )


        /**
         * Scans entries linearly by rawValue. Any unlisted string falls back to UNKNOWN__ instead
         * of throwing.
         */
        fun fromRawValue(rawValue: String): NGPSocialExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
