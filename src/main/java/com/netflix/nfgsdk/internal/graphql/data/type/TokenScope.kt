package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The TokenScope enum: the scope an auto-login token is made for. The social web view's token
 * (SocialRepoImpl names it WEBVIEW_MOBILE_GAME) and the game menu's account page's
 * (ACCOUNT_LITE_SESSION_TRANSFER, which the menu's repository imports as a top-level name) are the
 * values callers name, with the copy-link screen's sign-up link (ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK).
 */
enum class TokenScope(val rawValue: String) {
    WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
    ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),
    ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK("ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TokenScope", listOf("WEBVIEW_MOBILE_GAME", "ACCOUNT_LITE_SESSION_TRANSFER", "ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK"))

        fun create(rawValue: String): TokenScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The account page's token scope under the top-level name the menu's repository imports. */
val ACCOUNT_LITE_SESSION_TRANSFER: TokenScope = TokenScope.ACCOUNT_LITE_SESSION_TRANSFER

/** The sign-up link's token scope under the top-level name the copy-link screen imports. */
val ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK: TokenScope = TokenScope.ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK
