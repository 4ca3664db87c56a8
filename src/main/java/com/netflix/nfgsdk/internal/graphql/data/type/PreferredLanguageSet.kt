/*
 * Converts between the string values of a GraphQL enum and Kotlin constants, and describes that
 * enum to Apollo through an EnumType whose schema name is set in type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class PreferredLanguageSet(val value: String) {
    /**
     * 隐私政策
     */
    PRIVACY_POLICY("PRIVACY_POLICY"),
    /**
     * SDK 帮助页面
     */
    SDK_HELP_PAGE("SDK_HELP_PAGE"),
    /**
     * 了解更多页面
     */
    LEARN_MORE_PAGE("LEARN_MORE_PAGE"),
    /**
     * in-game menu
     */
    IN_GAME_MENU("IN_GAME_MENU"),
    /**
     * 注册页面
     */
    SIGN_UP("SIGN_UP"),
    /**
     * 登录页面
     */
    SIGN_IN("SIGN_IN"),
    /**
     * Reset password page
     */
    RESET_PASSWORD("RESET_PASSWORD"),
    /**
     * 应用打开
     */
    APP_OPEN("APP_OPEN"),
    /**
     * Catch-all for unmatched input; it is left out of the EnumType value list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * 未匹配的值返回 UNKNOWN__
         */
        fun fromValue(value: String): PreferredLanguageSet = PreferredLanguageSet.entries.find { it.value == value } ?:
                PreferredLanguageSet.UNKNOWN__
        val type: EnumType = EnumType("NGPPlayerGateLocation", listOf("PRIVACY_POLICY", "SDK_HELP_PAGE", "LEARN_MORE_PAGE", "IN_GAME_MENU", "SIGN_UP", "SIGN_IN", "RESET_PASSWORD", "APP_OPEN"))
    }
}
