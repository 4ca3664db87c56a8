package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The match strategy of the artwork dimension (ServerError.matchStrategy). No file names its values,
 * so every raw value reads as UNKNOWN__.
 */
enum class MatchStrategy(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): MatchStrategy = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
