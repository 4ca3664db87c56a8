package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import compiled.FieldSelection

object AchievementEntry {
    /**
     * Object type with two entries, from Navigate and ErrorType.
     */
    private val fragment = n_2.a_2("PinotSingleItemSection")
        .b(
            listOf<FieldSelection>(
                Navigate.putMetric.putMetric(),
                ErrorType.diff.putMetric()
            )
        )
        .a()

    fun set(): n_2 = fragment

    object getMetric {
        fun CompositeMetrics(): n_2 = AchievementEntry.set()
    }
}
