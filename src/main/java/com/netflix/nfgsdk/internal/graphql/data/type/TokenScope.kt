package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The TokenScope enum: the scope an auto-login token is made for. The social web view's token
 * (SocialRepoImpl names it WEBVIEW_MOBILE_GAME) is the one value a caller names.
 */
enum class TokenScope(val rawValue: String) {
    WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TokenScope", listOf("WEBVIEW_MOBILE_GAME"))

        fun create(rawValue: String): TokenScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
