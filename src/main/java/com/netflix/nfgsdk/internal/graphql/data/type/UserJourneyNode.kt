package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The user-journey node a growth input node names (GrowthInputNode's inputUserJourneyNode), read
 * and written as a plain string by c/Presented. No file holds the schema's values, so every raw
 * value reads as UNKNOWN__.
 */
enum class UserJourneyNode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): UserJourneyNode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
