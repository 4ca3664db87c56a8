/*
 * Maps the GraphQL enum NGPAndroidSignupAction to constants that carry their wire strings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class DeepLinkInput(
    val value: String
) {
    WEBVIEW(
        value = "WEBVIEW"
    ),
    COPY(
        value = "COPY"
    ),
    DISABLED(
        value = "DISABLED"
    ),
    UNKNOWN__(
        value = "UNKNOWN__"
    );

    companion object {
        /**
         * UNKNOWN__ is left out here, since only the three schema values are declared.
         */
        val type: EnumType = EnumType(
            "NGPAndroidSignupAction",
            listOf(
                "WEBVIEW",
                "COPY",
                "DISABLED"
            )
        )

        /**
         * Matches on value, so "COPY" yields COPY, while an unlisted string such as "NEW" yields
         * UNKNOWN__ rather than failing.
         */
        fun fromValue(`value`: String) = entries.firstOrNull { it.value == `value` } ?: UNKNOWN__
    }
}
