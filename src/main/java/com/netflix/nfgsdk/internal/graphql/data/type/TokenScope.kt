package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The TokenScope enum: the scope an auto-login token is made for. No caller names a value, so only
 * UNKNOWN__ stands here.
 */
enum class TokenScope(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TokenScope", listOf())

        fun create(rawValue: String): TokenScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
