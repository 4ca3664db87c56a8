/*
 * Maps scope strings to enum constants and declares the Apollo EnumType
 * NGPPlayerPrivacy_SettingScope, which lists YOU and FRIENDS.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SocialPresentActionSheetStart(val rawValue: String) {
    YOU("YOU"),
    FRIENDS("FRIENDS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val settingScope: EnumType = EnumType(
            "NGPPlayerPrivacy_SettingScope",
            listOf("YOU", "FRIENDS")
        )

        /**
         * Any unmatched string, such as "NONE", yields UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(value: String): SocialPresentActionSheetStart {
            return entries.find { it.rawValue == value } ?: UNKNOWN__
        }
    }
}
