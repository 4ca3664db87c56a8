/*
 * Maps the GraphQL enum NGPFriendship_RecommendationReason onto Kotlin entries that each carry
 * their wire string, and turns incoming strings back into entries.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class RecommendationReason(@get:JvmName("getMetric") val value: String) {
    SAME_ACCOUNT("SAME_ACCOUNT"),
    GAME_INTERACTION("GAME_INTERACTION"),

    /**
     * Not listed among the EnumType's schema values below, so it serves only as the result for
     * strings the schema does not declare.
     */
    UNKNOWN__("UNKNOWN__");

    companion object diff {
        private val type: EnumType = EnumType("NGPFriendship_RecommendationReason", listOf("SAME_ACCOUNT", "GAME_INTERACTION"))

        fun getMetric(): EnumType = type

        // Values not matching any entry map to UNKNOWN__
        fun set(value: String): RecommendationReason = entries.find { it.value == value } ?: UNKNOWN__
    }
}
