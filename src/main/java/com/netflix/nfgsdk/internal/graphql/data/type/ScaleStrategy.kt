package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The scale strategy of the artwork dimension (ServerError.scaleStrategy). No file names its values,
 * so every raw value reads as UNKNOWN__.
 */
enum class ScaleStrategy(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ScaleStrategy = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
